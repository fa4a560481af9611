// Stand-in for the Google ad SDK's internal zzcwy (shrunk, no served version matches): provides a zzcwx made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcwy extends Made<zzcwx> {
    public zzcwy(zzgeb a) { super(zzcwx::new, a); }
}
