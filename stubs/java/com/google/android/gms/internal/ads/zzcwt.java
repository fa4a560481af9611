// Stand-in for Google ad-SDK internal zzcwt (shrunk, unserved): provides a zzcwr made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcwt extends Made<zzcwr> {
    public zzcwt(zzgeb a) { super(zzcwr::new, a); }
}
