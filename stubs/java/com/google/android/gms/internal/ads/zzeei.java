// Stand-in for Google ad-SDK internal zzeei (shrunk, unserved): provides a zzeeh made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzeei extends Made<zzeeh> {
    public zzeei(zzgeb a, zzgeb b, zzgeb c, zzgeb d) { super(zzeeh::new, a, b, c, d); }
}
