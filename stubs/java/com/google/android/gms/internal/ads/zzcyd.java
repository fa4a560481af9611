// Stand-in for Google ad-SDK internal zzcyd (shrunk, unserved): provides a zzcyc made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcyd extends Made<zzcyc> {
    public zzcyd(zzgeb a) { super(zzcyc::new, a); }
}
