// Stand-in for Google ad-SDK internal zzcwy (shrunk, unserved): provides a zzcwx made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcwy extends Made<zzcwx> {
    public zzcwy(zzgeb a) { super(zzcwx::new, a); }
}
