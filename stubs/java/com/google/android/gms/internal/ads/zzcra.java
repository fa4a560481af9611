// Stand-in for the Google ad SDK's internal zzcra (shrunk, no served version matches): provides the ad instance that its second input provides.
package com.google.android.gms.internal.ads;

public final class zzcra extends Made<zzcqo> {
    public zzcra(zzcqv a, zzgeb b) { super(v -> (zzcqo) v[1], a, b); }
}
