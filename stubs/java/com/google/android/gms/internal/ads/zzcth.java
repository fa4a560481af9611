// Stand-in for Google ad-SDK internal zzcth (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcth extends Part {
    public zzcth(Object... in) { super(in); }
}
