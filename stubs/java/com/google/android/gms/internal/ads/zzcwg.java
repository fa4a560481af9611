// Stand-in for the Google ad SDK's internal zzcwg (shrunk, no served version matches): provides a zzcwf made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcwg extends Made<zzcwf> {
    public zzcwg(zzgeb a) { super(zzcwf::new, a); }
}
