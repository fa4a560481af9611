// Stand-in for the Google ad SDK's internal zzedh (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzedh extends Part {
    public zzedh(Object... in) { super(in); }
}
