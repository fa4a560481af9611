// Stand-in for Google ad-SDK internal zzcyl (shrunk, unserved): provides a zzcyk made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcyl extends Made<zzcyk> {
    public zzcyl(zzgeb a) { super(zzcyk::new, a); }
}
