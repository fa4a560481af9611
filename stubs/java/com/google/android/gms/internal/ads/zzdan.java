// Stand-in for the Google ad SDK's internal zzdan (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzdan extends Part {
    public zzdan(Object... in) { super(in); }
}
