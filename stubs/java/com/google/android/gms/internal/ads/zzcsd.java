// Stand-in for the Google ad SDK's internal zzcsd (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcsd extends Part {
    public zzcsd(Object... in) { super(in); }
}
