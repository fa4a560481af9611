// Stand-in for Google ad-SDK internal zzcxm (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcxm extends Part {
    public zzcxm(Object... in) { super(in); }
}
