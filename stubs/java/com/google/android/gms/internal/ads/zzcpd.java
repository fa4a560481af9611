// Stand-in for Google ad-SDK internal zzcpd (shrunk, unserved): provides a set of one listener made from its first
// and last inputs, paired with the executor between them.
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class zzcpd extends Made<Set<zzdcx<zzcxa>>> {
    public zzcpd(zzgeb a, zzgeb b, zzgeb c) { super(v -> Set.of(new zzdcx<>(new Part(v[0], v[2]), v[1])), a, b, c); }
}
