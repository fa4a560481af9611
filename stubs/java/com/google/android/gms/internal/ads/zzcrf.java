// Stand-in for Google ad-SDK internal zzcrf (shrunk, unserved): provides a set of its second input paired with the
// direct executor zzccz.a.
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class zzcrf extends Made<Set<zzdcx<zzasi>>> {
    public zzcrf(zzcqv a, zzgeb b) { super(v -> Set.of(new zzdcx<>(v[1], zzccz.a)), a, b); }
}
