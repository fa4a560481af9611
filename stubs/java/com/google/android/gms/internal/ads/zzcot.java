// Stand-in for the Google ad SDK's internal zzcot (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcot extends Part {
    public zzcot(Object... in) { super(in); }
}
