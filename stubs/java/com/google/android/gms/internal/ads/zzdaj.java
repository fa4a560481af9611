// Stand-in for Google ad-SDK internal zzdaj (shrunk, unserved): provides a zzdai made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzdaj extends Made<zzdai> {
    public zzdaj(zzgeb a) { super(zzdai::new, a); }
}
