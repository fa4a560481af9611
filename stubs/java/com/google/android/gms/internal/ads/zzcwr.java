// Stand-in for Google ad-SDK internal zzcwr (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcwr extends Part {
    public zzcwr(Object... in) { super(in); }
}
