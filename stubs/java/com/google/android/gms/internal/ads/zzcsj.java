// Stand-in for Google ad-SDK internal zzcsj (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcsj extends Part {
    public zzcsj(Object... in) { super(in); }
}
