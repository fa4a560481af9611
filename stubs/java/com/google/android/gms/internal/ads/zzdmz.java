// Stand-in for Google ad-SDK internal zzdmz (shrunk, unserved): provides a zzdmx made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzdmz extends Made<zzdmx> {
    public zzdmz(zzgeb a, zzgeb b, zzgeb c, zzgeb d, zzgeb e, zzgeb f, zzgeb g, zzgeb h, zzgeb i, zzgeb j, zzgeb k,
            zzgeb l, zzgeb m, zzgeb n, zzgeb o, zzgeb p) {
        super(zzdmx::new, a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p);
    }
}
