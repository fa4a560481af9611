// Stand-in for Google ad-SDK internal zzcon (shrunk, unserved): provides a zzcom made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcon extends Made<zzcom> {
    public zzcon(zzgeb a, zzgeb b, zzgeb c, zzgeb d, zzgeb e, zzgeb f, zzgeb g, zzgeb h, zzgeb i, zzgeb j, zzgeb k,
            zzgeb l) {
        super(zzcom::new, a, b, c, d, e, f, g, h, i, j, k, l);
    }
}
