// Stand-in for the Google ad SDK's internal zzcxf (shrunk, no served version matches): provides a zzcxe made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcxf extends Made<zzcxe> {
    public zzcxf(zzgeb a) { super(zzcxe::new, a); }
}
