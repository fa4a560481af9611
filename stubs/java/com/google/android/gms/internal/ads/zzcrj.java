// Stand-in for Google ad-SDK internal zzcrj (shrunk, unserved): provides the host that its zzcqv module was given.
package com.google.android.gms.internal.ads;

public final class zzcrj extends Made<zzcib> {
    public zzcrj(zzcqv a) { super(v -> a.a(), a); }
}
