// Stand-in for Google ad-SDK internal zzcqz (shrunk, unserved): provides the layout that its zzcqv module was given.
package com.google.android.gms.internal.ads;

public final class zzcqz extends Made<zzcsl> {
    public zzcqz(zzcqv a) { super(v -> a.c(), a); }
}
