// Stand-in for the Google ad SDK's internal zzcou (shrunk, no served version matches): provides a zzcot made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcou extends Made<zzcot> {
    public zzcou(zzgeb a, zzgeb b) { super(zzcot::new, a, b); }
}
