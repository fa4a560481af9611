// Stand-in for Google ad-SDK internal zzcsk (shrunk, unserved): provides a zzcsj made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcsk extends Made<zzcsj> {
    public zzcsk(zzgeb a) { super(zzcsj::new, a); }
}
