// Stand-in for Google ad-SDK internal zzcuv (shrunk, unserved): provides a listener made from its first and last
// inputs, paired with the executor between them.
package com.google.android.gms.internal.ads;

public final class zzcuv extends Made<zzdcx<zzazi>> {
    public zzcuv(zzgeb a, zzgeb b, zzgeb c) { super(v -> new zzdcx<>(new Part(v[0], v[2]), v[1]), a, b, c); }
}
