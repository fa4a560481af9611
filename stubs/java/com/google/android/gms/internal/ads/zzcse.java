// Stand-in for Google ad-SDK internal zzcse (shrunk, unserved): provides a zzcsd made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcse extends Made<zzcsd> {
    public zzcse(zzgeb a, zzgeb b, zzgeb c, zzgeb d) { super(zzcsd::new, a, b, c, d); }
}
