// Stand-in for the Google ad SDK's internal zzcox (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcox extends Part {
    public zzcox(Object... in) { super(in); }
}
