// Stand-in for Google ad-SDK internal zzcot (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcot extends Part {
    public zzcot(Object... in) { super(in); }
}
