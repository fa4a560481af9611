// Stand-in for Google ad-SDK internal zzcrh (shrunk, unserved): provides its second input paired with its third, the
// executor.
package com.google.android.gms.internal.ads;

public final class zzcrh extends Made<zzdcx<zzasi>> {
    public zzcrh(zzcqv a, zzgeb b, zzgeb c) { super(v -> new zzdcx<>(v[1], v[2]), a, b, c); }
}
