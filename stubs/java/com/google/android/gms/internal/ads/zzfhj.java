// Stand-in for Google ad-SDK internal zzfhj (shrunk, unserved): v(size) starts a zzfhi set builder.
package com.google.android.gms.internal.ads;

public final class zzfhj {
    public static zzfhi v(int size) { return new zzfhi(size); }
}
