// Stand-in for Google ad-SDK internal zzcxe (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcxe extends Part {
    public zzcxe(Object... in) { super(in); }
}
