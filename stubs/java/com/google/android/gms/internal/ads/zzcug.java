// Stand-in for Google ad-SDK internal zzcug (shrunk, unserved): provides its first input paired with its second, the
// executor.
package com.google.android.gms.internal.ads;

public final class zzcug extends Made<zzdcx<zzcxt>> {
    public zzcug(zzgeb a, zzgeb b) { super(v -> new zzdcx<>(v[0], v[1]), a, b); }
}
