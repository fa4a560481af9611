// Stand-in for the Google ad SDK's internal zzcyd (shrunk, no served version matches): provides a zzcyc made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcyd extends Made<zzcyc> {
    public zzcyd(zzgeb a) { super(zzcyc::new, a); }
}
