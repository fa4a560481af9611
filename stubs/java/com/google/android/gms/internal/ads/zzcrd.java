// Stand-in for Google ad-SDK internal zzcrd (shrunk, unserved): provides its second input paired with the direct
// executor zzccz.a.
package com.google.android.gms.internal.ads;

public final class zzcrd extends Made<zzdcx<zzcwz>> {
    public zzcrd(zzcqv a, zzgeb b) { super(v -> new zzdcx<>(v[1], zzccz.a), a, b); }
}
