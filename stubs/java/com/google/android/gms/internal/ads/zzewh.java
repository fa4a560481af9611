// Stand-in for Google ad-SDK internal zzewh (shrunk, unserved): a() provides the direct executor zzccz.a.
package com.google.android.gms.internal.ads;

public final class zzewh {
    public static zzgeb<zzflb> a() { return () -> zzccz.a; }
}
