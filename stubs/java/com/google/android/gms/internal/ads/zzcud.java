// Stand-in for Google ad-SDK internal zzcud (shrunk, unserved): provides its first input paired with its second, the
// executor.
package com.google.android.gms.internal.ads;

public final class zzcud extends Made<zzdcx<zzcwh>> {
    public zzcud(zzgeb a, zzgeb b) { super(v -> new zzdcx<>(v[0], v[1]), a, b); }
}
