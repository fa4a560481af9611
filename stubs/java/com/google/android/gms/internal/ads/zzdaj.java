// Stand-in for the Google ad SDK's internal zzdaj (shrunk, no served version matches): provides a zzdai made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzdaj extends Made<zzdai> {
    public zzdaj(zzgeb a) { super(zzdai::new, a); }
}
