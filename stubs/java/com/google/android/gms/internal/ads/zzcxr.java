// Stand-in for Google ad-SDK internal zzcxr (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcxr extends Part {
    public zzcxr(Object... in) { super(in); }
}
