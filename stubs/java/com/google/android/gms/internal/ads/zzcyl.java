// Stand-in for the Google ad SDK's internal zzcyl (shrunk, no served version matches): provides a zzcyk made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcyl extends Made<zzcyk> {
    public zzcyl(zzgeb a) { super(zzcyk::new, a); }
}
