// Stand-in for Google ad-SDK internal zzcra (shrunk, unserved): provides the ad instance that its second input
// provides.
package com.google.android.gms.internal.ads;

public final class zzcra extends Made<zzcqo> {
    public zzcra(zzcqv a, zzgeb b) { super(v -> (zzcqo) v[1], a, b); }
}
