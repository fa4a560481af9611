// Stand-in for Google ad-SDK internal zzdvx (shrunk, unserved): provides a zzdvw made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzdvx extends Made<zzdvw> {
    public zzdvx(zzgeb a, zzgeb b, zzgeb c, zzgeb d, zzgeb e, zzgeb f, zzgeb g) {
        super(zzdvw::new, a, b, c, d, e, f, g);
    }
}
