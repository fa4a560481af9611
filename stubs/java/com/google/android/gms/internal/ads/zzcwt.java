// Stand-in for the Google ad SDK's internal zzcwt (shrunk, no served version matches): provides a zzcwr made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcwt extends Made<zzcwr> {
    public zzcwt(zzgeb a) { super(zzcwr::new, a); }
}
