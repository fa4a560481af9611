// Stand-in for the Google ad SDK's internal zzcxe (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcxe extends Part {
    public zzcxe(Object... in) { super(in); }
}
