// Stand-in for Google ad-SDK internal zzdpa (shrunk, unserved): provides a zzdoz made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzdpa extends Made<zzdoz> {
    public zzdpa(zzgeb a, zzgeb b, zzgeb c, zzgeb d, zzgeb e, zzgeb f) { super(zzdoz::new, a, b, c, d, e, f); }
}
