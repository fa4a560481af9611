// Stand-in for Google ad-SDK internal zzcrr (shrunk, unserved): a() provides a new, empty ad part.
package com.google.android.gms.internal.ads;

public final class zzcrr {
    public static zzgeb<Part> a() { return Part::new; }
}
