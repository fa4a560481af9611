// Stand-in for the Google ad SDK's internal zzbqn (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzbqn extends Part {
    public zzbqn(Object... in) { super(in); }
}
