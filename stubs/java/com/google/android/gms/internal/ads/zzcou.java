// Stand-in for Google ad-SDK internal zzcou (shrunk, unserved): provides a zzcot made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcou extends Made<zzcot> {
    public zzcou(zzgeb a, zzgeb b) { super(zzcot::new, a, b); }
}
