// Stand-in for the Google ad SDK's internal zzcxr (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcxr extends Part {
    public zzcxr(Object... in) { super(in); }
}
