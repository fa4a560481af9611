// Stand-in for Google ad-SDK internal zzcxf (shrunk, unserved): provides a zzcxe made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcxf extends Made<zzcxe> {
    public zzcxf(zzgeb a) { super(zzcxe::new, a); }
}
