// Stand-in for Google ad-SDK internal zzcri (shrunk, unserved): provides its second input paired with the direct
// executor zzccz.a.
package com.google.android.gms.internal.ads;

public final class zzcri extends Made<zzdcx<zzdak>> {
    public zzcri(zzcqv a, zzgeb b) { super(v -> new zzdcx<>(v[1], zzccz.a), a, b); }
}
