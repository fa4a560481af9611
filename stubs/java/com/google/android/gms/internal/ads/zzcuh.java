// Stand-in for Google ad-SDK internal zzcuh (shrunk, unserved): provides a zzcsm made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcuh extends Made<zzcsm> {
    public zzcuh(zzgeb a, zzgeb b, zzgeb c, zzgeb d, zzgeb e, zzgeb f, zzgeb g, zzgeb h) {
        super(v -> new zzcsm(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7]), a, b, c, d, e, f, g, h);
    }
}
