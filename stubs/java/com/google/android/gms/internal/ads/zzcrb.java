// Stand-in for Google ad-SDK internal zzcrb (shrunk, unserved): provides zzcqv.f of its other inputs.
package com.google.android.gms.internal.ads;

public final class zzcrb extends Made<zzdcx<zzcxt>> {
    public zzcrb(zzcqv a, zzgeb b, zzgeb c, zzgeb d, zzgeb e) {
        super(v -> zzcqv.f(v[1], v[2], v[3], v[4]), a, b, c, d, e);
    }
}
