// Stand-in for the Google ad SDK's internal zzcqy (shrunk, no served version matches): provides the configuration that its zzcqv module was given.
package com.google.android.gms.internal.ads;

public final class zzcqy extends Made<zzest> {
    public zzcqy(zzcqv a) { super(v -> a.d(), a); }
}
