// Stand-in for Google ad-SDK internal zzcyc (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcyc extends Part {
    public zzcyc(Object... in) { super(in); }
}
