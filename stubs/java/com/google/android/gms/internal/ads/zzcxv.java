// Stand-in for Google ad-SDK internal zzcxv (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcxv extends Part {
    public zzcxv(Object... in) { super(in); }
}
