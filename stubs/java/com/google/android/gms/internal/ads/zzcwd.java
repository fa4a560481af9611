// Stand-in for Google ad-SDK internal zzcwd (shrunk, unserved): provides a zzbzu made from its other inputs.
package com.google.android.gms.internal.ads;

public final class zzcwd extends Made<zzbzu> {
    public zzcwd(zzcwc a, zzgeb b, zzgeb c, zzgeb d, zzgeb e) {
        super(v -> new zzbzu(v[1], v[2], v[3], v[4]), a, b, c, d, e);
    }
}
