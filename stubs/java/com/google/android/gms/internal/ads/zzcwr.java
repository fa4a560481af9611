// Stand-in for the Google ad SDK's internal zzcwr (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcwr extends Part {
    public zzcwr(Object... in) { super(in); }
}
