// Stand-in for the Google ad SDK's internal zzcos (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcos extends Part {
    public zzcos(Object... in) { super(in); }
}
