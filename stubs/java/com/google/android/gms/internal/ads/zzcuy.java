// Stand-in for Google ad-SDK internal zzcuy (shrunk, unserved): provides its second input paired with the direct
// executor zzccz.a.
package com.google.android.gms.internal.ads;

public final class zzcuy extends Made<zzdcx<zzcxt>> {
    public zzcuy(zzcuk a, zzgeb b) { super(v -> new zzdcx<>(v[1], zzccz.a), a, b); }
}
