// Stand-in for the Google ad SDK's internal zzcrj (shrunk, no served version matches): provides the host that its zzcqv module was given.
package com.google.android.gms.internal.ads;

public final class zzcrj extends Made<zzcib> {
    public zzcrj(zzcqv a) { super(v -> a.a(), a); }
}
