// Stand-in for Google ad-SDK internal zzcwu (shrunk, unserved): provides a zzcws made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcwu extends Made<zzcws> {
    public zzcwu(zzgeb a, zzgeb b, zzgeb c) { super(zzcws::new, a, b, c); }
}
