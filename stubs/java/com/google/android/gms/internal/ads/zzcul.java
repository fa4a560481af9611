// Stand-in for Google ad-SDK internal zzcul (shrunk, unserved): provides its first input paired with its second, the
// executor.
package com.google.android.gms.internal.ads;

public final class zzcul extends Made<zzdcx<zzazi>> {
    public zzcul(zzgeb a, zzgeb b) { super(v -> new zzdcx<>(v[0], v[1]), a, b); }
}
