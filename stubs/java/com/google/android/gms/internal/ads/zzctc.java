// Stand-in for Google ad-SDK internal zzctc (shrunk, unserved): the ad's context module; keeps the settings,
// scheduler, view holder and string it is given.
package com.google.android.gms.internal.ads;

public final class zzctc {
    private final zzete a;
    private final zzess b;
    private final zzesv c;
    private final String d;

    public zzctc(zzete a, zzess b, zzesv c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public zzete a() { return a; }

    public zzess b() { return b; }

    public zzesv c() { return c; }

    public String d() { return d; }
}
