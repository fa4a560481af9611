// Stand-in for the Google ad SDK's internal zzewh (shrunk, no served version matches): a() provides the direct executor zzccz.a.
package com.google.android.gms.internal.ads;

public final class zzewh {
    public static zzgeb<zzflb> a() { return () -> zzccz.a; }
}
