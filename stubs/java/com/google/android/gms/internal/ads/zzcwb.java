// Stand-in for Google ad-SDK internal zzcwb (shrunk, unserved): provides a zzcwa made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcwb extends Made<zzcwa> {
    public zzcwb(zzgeb a, zzgeb b, zzgeb c, zzgeb d) { super(v -> new zzcwa(v[0], v[1], v[2], v[3]), a, b, c, d); }
}
