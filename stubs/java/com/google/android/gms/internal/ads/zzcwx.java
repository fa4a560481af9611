// Stand-in for Google ad-SDK internal zzcwx (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcwx extends Part {
    public zzcwx(Object... in) { super(in); }
}
