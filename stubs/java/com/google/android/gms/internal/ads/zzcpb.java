// Stand-in for Google ad-SDK internal zzcpb (shrunk, unserved): provides a zzase made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcpb extends Made<zzase> {
    public zzcpb(zzgeb a, zzgeb b, zzgeb c, zzgeb d) { super(zzase::new, a, b, c, d); }
}
