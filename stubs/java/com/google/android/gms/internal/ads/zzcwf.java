// Stand-in for Google ad-SDK internal zzcwf (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcwf extends Part {
    public zzcwf(Object... in) { super(in); }
}
