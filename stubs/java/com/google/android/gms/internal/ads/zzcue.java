// Stand-in for the Google ad SDK's internal zzcue (shrunk, no served version matches): provides its first input paired with its second, the executor.
package com.google.android.gms.internal.ads;

public final class zzcue extends Made<zzdcx<zzcwv>> {
    public zzcue(zzgeb a, zzgeb b) { super(v -> new zzdcx<>(v[0], v[1]), a, b); }
}
