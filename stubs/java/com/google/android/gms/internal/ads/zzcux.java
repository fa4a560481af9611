// Stand-in for Google ad-SDK internal zzcux (shrunk, unserved): provides its second input paired with the direct
// executor zzccz.a.
package com.google.android.gms.internal.ads;

public final class zzcux extends Made<zzdcx<zzcxa>> {
    public zzcux(zzcuk a, zzgeb b) { super(v -> new zzdcx<>(v[1], zzccz.a), a, b); }
}
