// Stand-in for the Google ad SDK's internal zzcwf (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcwf extends Part {
    public zzcwf(Object... in) { super(in); }
}
