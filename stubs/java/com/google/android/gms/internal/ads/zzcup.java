// Stand-in for Google ad-SDK internal zzcup (shrunk, unserved): provides its first input paired with its second, the
// executor.
package com.google.android.gms.internal.ads;

public final class zzcup extends Made<zzdcx<zzcwz>> {
    public zzcup(zzgeb a, zzgeb b) { super(v -> new zzdcx<>(v[0], v[1]), a, b); }
}
