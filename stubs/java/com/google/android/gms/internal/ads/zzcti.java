// Stand-in for the Google ad SDK's internal zzcti (shrunk, no served version matches): provides a zzcth made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcti extends Made<zzcth> {
    public zzcti(zzgeb a) { super(zzcth::new, a); }
}
