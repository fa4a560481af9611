// Stand-in for Google ad-SDK internal zzbqn (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzbqn extends Part {
    public zzbqn(Object... in) { super(in); }
}
