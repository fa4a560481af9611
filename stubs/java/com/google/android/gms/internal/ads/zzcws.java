// Stand-in for the Google ad SDK's internal zzcws (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcws extends Part {
    public zzcws(Object... in) { super(in); }
}
