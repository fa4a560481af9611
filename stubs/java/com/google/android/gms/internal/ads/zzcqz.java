// Stand-in for the Google ad SDK's internal zzcqz (shrunk, no served version matches): provides the layout that its zzcqv module was given.
package com.google.android.gms.internal.ads;

public final class zzcqz extends Made<zzcsl> {
    public zzcqz(zzcqv a) { super(v -> a.c(), a); }
}
