// Stand-in for the Google ad SDK's internal zzcxn (shrunk, no served version matches): provides a zzcxm made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcxn extends Made<zzcxm> {
    public zzcxn(zzgeb a) { super(zzcxm::new, a); }
}
