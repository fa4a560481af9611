// Stand-in for Google ad-SDK internal zzcoy (shrunk, unserved): provides a zzcox made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcoy extends Made<zzcox> {
    public zzcoy(zzgeb a, zzgeb b, zzgeb c, zzgeb d, zzgeb e) { super(zzcox::new, a, b, c, d, e); }
}
