// Stand-in for the Google ad SDK's internal zzcsg (shrunk, no served version matches): provides a zzcsf made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcsg extends Made<zzcsf> {
    public zzcsg(zzgeb a, zzgeb b, zzgeb c) { super(zzcsf::new, a, b, c); }
}
