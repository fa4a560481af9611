// Stand-in for the Google ad SDK's internal zzcsf (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcsf extends Part {
    public zzcsf(Object... in) { super(in); }
}
