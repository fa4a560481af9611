// Stand-in for the Google ad SDK's internal zzbzu (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzbzu extends Part {
    public zzbzu(Object... in) { super(in); }
}
