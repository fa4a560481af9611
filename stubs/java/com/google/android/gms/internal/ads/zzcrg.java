// Stand-in for Google ad-SDK internal zzcrg (shrunk, unserved): provides a zzcae made from its other inputs.
package com.google.android.gms.internal.ads;

public final class zzcrg extends Made<zzcae> {
    public zzcrg(zzcqv a, zzgeb b, zzgeb c) { super(v -> new zzcae(v[1], v[2]), a, b, c); }
}
