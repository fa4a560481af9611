// Stand-in for the Google ad SDK's internal zzase (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzase extends Part {
    public zzase(Object... in) { super(in); }
}
