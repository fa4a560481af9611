// Stand-in for the Google ad SDK's internal zzcyc (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcyc extends Part {
    public zzcyc(Object... in) { super(in); }
}
