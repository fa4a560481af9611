// Stand-in for the Google ad SDK's internal zzdne (shrunk, no served version matches): provides a zzdnd made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzdne extends Made<zzdnd> {
    public zzdne(zzgeb a) { super(zzdnd::new, a); }
}
