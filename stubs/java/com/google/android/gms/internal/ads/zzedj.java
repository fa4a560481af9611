// Stand-in for Google ad-SDK internal zzedj (shrunk, unserved): a() makes a zzedh from its arguments.
package com.google.android.gms.internal.ads;

public final class zzedj {
    public static zzedh a(Object a, Object b, Object c, Object d, Object e) { return new zzedh(a, b, c, d, e); }
}
