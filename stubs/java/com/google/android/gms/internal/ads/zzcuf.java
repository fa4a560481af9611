// Stand-in for Google ad-SDK internal zzcuf (shrunk, unserved): provides its first input paired with its second, the
// executor.
package com.google.android.gms.internal.ads;

public final class zzcuf extends Made<zzdcx<zzcwz>> {
    public zzcuf(zzgeb a, zzgeb b) { super(v -> new zzdcx<>(v[0], v[1]), a, b); }
}
