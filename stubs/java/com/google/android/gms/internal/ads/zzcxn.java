// Stand-in for Google ad-SDK internal zzcxn (shrunk, unserved): provides a zzcxm made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcxn extends Made<zzcxm> {
    public zzcxn(zzgeb a) { super(zzcxm::new, a); }
}
