// Stand-in for Google ad-SDK internal zzcyk (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcyk extends Part {
    public zzcyk(Object... in) { super(in); }
}
