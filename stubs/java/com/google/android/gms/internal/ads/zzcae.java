// Stand-in for the Google ad SDK's internal zzcae (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcae extends Part {
    public zzcae(Object... in) { super(in); }
}
