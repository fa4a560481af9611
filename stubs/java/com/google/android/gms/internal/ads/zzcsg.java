// Stand-in for Google ad-SDK internal zzcsg (shrunk, unserved): provides a zzcsf made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcsg extends Made<zzcsf> {
    public zzcsg(zzgeb a, zzgeb b, zzgeb c) { super(zzcsf::new, a, b, c); }
}
