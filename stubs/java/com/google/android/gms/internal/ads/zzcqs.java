// Stand-in for Google ad-SDK internal zzcqs (shrunk, unserved): provides a zzcqo made from its inputs, the ninth
// taken lazily; b() makes one from its arguments.
package com.google.android.gms.internal.ads;

public final class zzcqs extends Made<zzcqo> {
    public zzcqs(zzgeb a, zzgeb b, zzgeb c, zzgeb d, zzgeb e, zzgeb f, zzgeb g, zzgeb h, zzgeb i, zzgeb j) {
        super(zzcqo::new, a, b, c, d, e, f, g, h, zzgdp.b(i), j);
    }

    public static zzcqo b(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i,
            Object j) {
        return new zzcqo(a, b, c, d, e, f, g, h, i, j);
    }
}
