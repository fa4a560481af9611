// Stand-in for the Google ad SDK's internal zzcyk (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcyk extends Part {
    public zzcyk(Object... in) { super(in); }
}
