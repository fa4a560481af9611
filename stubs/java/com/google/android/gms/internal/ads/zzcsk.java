// Stand-in for the Google ad SDK's internal zzcsk (shrunk, no served version matches): provides a zzcsj made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcsk extends Made<zzcsj> {
    public zzcsk(zzgeb a) { super(zzcsj::new, a); }
}
