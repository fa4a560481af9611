// Stand-in for the Google ad SDK's internal zzgdw (shrunk, no served version matches): b() checks that a provided value is not null.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class zzgdw {
    public static <T> T b(T value) { return Objects.requireNonNull(value); }
}
