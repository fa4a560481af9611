// Stand-in for the Google ad SDK's internal zzcwu (shrunk, no served version matches): provides a zzcws made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcwu extends Made<zzcws> {
    public zzcwu(zzgeb a, zzgeb b, zzgeb c) { super(zzcws::new, a, b, c); }
}
