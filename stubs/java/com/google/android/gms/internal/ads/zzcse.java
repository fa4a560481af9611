// Stand-in for the Google ad SDK's internal zzcse (shrunk, no served version matches): provides a zzcsd made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcse extends Made<zzcsd> {
    public zzcse(zzgeb a, zzgeb b, zzgeb c, zzgeb d) { super(zzcsd::new, a, b, c, d); }
}
