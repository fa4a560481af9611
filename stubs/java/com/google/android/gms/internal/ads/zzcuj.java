// Stand-in for Google ad-SDK internal zzcuj (shrunk, unserved): provides a zzb made from its other inputs.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.zzb;

public final class zzcuj extends Made<zzb> {
    public zzcuj(zzcui a, zzgeb b, zzgeb c) { super(v -> new zzb(v[1], v[2]), a, b, c); }
}
