// Stand-in for Google ad-SDK internal zzdng (shrunk, unserved): provides its second input paired with the direct
// executor zzccz.a.
package com.google.android.gms.internal.ads;

public final class zzdng extends Made<zzdcx<zzcxa>> {
    public zzdng(zzdnf a, zzgeb b) { super(v -> new zzdcx<>(v[1], zzccz.a), a, b); }
}
