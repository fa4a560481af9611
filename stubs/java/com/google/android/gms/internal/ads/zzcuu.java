// Stand-in for Google ad-SDK internal zzcuu (shrunk, unserved): provides a listener made from its first and last
// inputs, paired with the executor between them.
package com.google.android.gms.internal.ads;

public final class zzcuu extends Made<zzdcx<zzdap>> {
    public zzcuu(zzgeb a, zzgeb b, zzgeb c) { super(v -> new zzdcx<>(new Part(v[0], v[2]), v[1]), a, b, c); }
}
