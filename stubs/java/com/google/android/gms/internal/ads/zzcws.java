// Stand-in for Google ad-SDK internal zzcws (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcws extends Part {
    public zzcws(Object... in) { super(in); }
}
