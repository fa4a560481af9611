// Stand-in for the Google ad SDK's internal zzcsj (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcsj extends Part {
    public zzcsj(Object... in) { super(in); }
}
