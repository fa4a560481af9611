// Stand-in for Google ad-SDK internal zzcwg (shrunk, unserved): provides a zzcwf made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcwg extends Made<zzcwf> {
    public zzcwg(zzgeb a) { super(zzcwf::new, a); }
}
