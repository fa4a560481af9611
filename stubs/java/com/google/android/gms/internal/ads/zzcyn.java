// Stand-in for the Google ad SDK's internal zzcyn (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcyn extends Part {
    public zzcyn(Object... in) { super(in); }
}
