// Stand-in for Google ad-SDK internal zzgdw (shrunk, unserved): b() checks that a provided value is not null.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class zzgdw {
    public static <T> T b(T value) { return Objects.requireNonNull(value); }
}
