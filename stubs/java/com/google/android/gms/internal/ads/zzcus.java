// Stand-in for Google ad-SDK internal zzcus (shrunk, unserved): provides its second input paired with the direct
// executor zzccz.a.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.overlay.zzo;

public final class zzcus extends Made<zzdcx<zzo>> {
    public zzcus(zzcuk a, zzgeb b) { super(v -> new zzdcx<>(v[1], zzccz.a), a, b); }
}
