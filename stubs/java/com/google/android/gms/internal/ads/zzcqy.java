// Stand-in for Google ad-SDK internal zzcqy (shrunk, unserved): provides the configuration that its zzcqv module was
// given.
package com.google.android.gms.internal.ads;

public final class zzcqy extends Made<zzest> {
    public zzcqy(zzcqv a) { super(v -> a.d(), a); }
}
