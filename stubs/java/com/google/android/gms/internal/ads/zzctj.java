// Stand-in for Google ad-SDK internal zzctj (shrunk, unserved): provides its first input paired with its second, the
// executor.
package com.google.android.gms.internal.ads;

public final class zzctj extends Made<zzdcx<zzcwz>> {
    public zzctj(zzgeb a, zzgeb b) { super(v -> new zzdcx<>(v[0], v[1]), a, b); }
}
