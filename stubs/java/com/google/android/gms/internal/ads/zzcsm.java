// Stand-in for the Google ad SDK's internal zzcsm (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcsm extends Part {
    public zzcsm(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) { super(a, b, c, d, e, f, g, h); }
}
