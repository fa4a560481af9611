// Stand-in for the Google ad SDK's internal zzcxm (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcxm extends Part {
    public zzcxm(Object... in) { super(in); }
}
