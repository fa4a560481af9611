// Stand-in for the Google ad SDK's internal zzfhj (shrunk, no served version matches): v(size) starts a zzfhi set builder.
package com.google.android.gms.internal.ads;

public final class zzfhj {
    public static zzfhi v(int size) { return new zzfhi(size); }
}
