// Stand-in for the Google ad SDK's internal zzcth (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcth extends Part {
    public zzcth(Object... in) { super(in); }
}
