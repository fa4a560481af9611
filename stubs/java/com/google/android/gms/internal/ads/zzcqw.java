// Stand-in for Google ad-SDK internal zzcqw (shrunk, unserved): provides the click emitter that its zzcqv module
// makes from the listener set.
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class zzcqw extends Made<zzcxr> {
    public zzcqw(zzcqv a, zzgeb b) { super(v -> a.e((Set<?>) v[1]), a, b); }
}
