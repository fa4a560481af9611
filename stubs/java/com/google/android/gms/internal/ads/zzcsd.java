// Stand-in for Google ad-SDK internal zzcsd (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcsd extends Part {
    public zzcsd(Object... in) { super(in); }
}
