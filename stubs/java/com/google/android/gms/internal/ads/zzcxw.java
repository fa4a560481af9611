// Stand-in for Google ad-SDK internal zzcxw (shrunk, unserved): provides a zzcxv made from its input; b() makes one
// from a listener set.
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class zzcxw extends Made<zzcxv> {
    public zzcxw(zzgeb a) { super(zzcxv::new, a); }

    public static zzcxv b(Set<?> listeners) { return new zzcxv(listeners); }
}
