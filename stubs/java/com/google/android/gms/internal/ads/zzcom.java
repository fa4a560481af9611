// Stand-in for the Google ad SDK's internal zzcom (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcom extends Part {
    public zzcom(Object... in) { super(in); }
}
