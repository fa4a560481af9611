// Stand-in for the Google ad SDK's internal zzeei (shrunk, no served version matches): provides a zzeeh made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzeei extends Made<zzeeh> {
    public zzeei(zzgeb a, zzgeb b, zzgeb c, zzgeb d) { super(zzeeh::new, a, b, c, d); }
}
