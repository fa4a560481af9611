// Stand-in for the Google ad SDK's internal zzetu (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzetu extends Part {
    public zzetu(Object... in) { super(in); }
}
