// Stand-in for Google ad-SDK internal zzcti (shrunk, unserved): provides a zzcth made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcti extends Made<zzcth> {
    public zzcti(zzgeb a) { super(zzcth::new, a); }
}
