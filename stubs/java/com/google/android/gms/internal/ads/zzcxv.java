// Stand-in for the Google ad SDK's internal zzcxv (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcxv extends Part {
    public zzcxv(Object... in) { super(in); }
}
