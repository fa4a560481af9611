// Stand-in for Google ad-SDK internal zzcvl (shrunk, unserved): provides a Part made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcvl extends Made<Part> {
    public zzcvl(zzgeb a, zzgeb b, zzgeb c) { super(Part::new, a, b, c); }
}
