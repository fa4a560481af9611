// Stand-in for the Google ad SDK's internal zzeeh (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzeeh extends Part {
    public zzeeh(Object... in) { super(in); }
}
