// Stand-in for the Google ad SDK's internal zzewf (shrunk, no served version matches): a() provides a new, empty ad part.
package com.google.android.gms.internal.ads;

public final class zzewf {
    public static zzgeb<Part> a() { return Part::new; }
}
