// Stand-in for Google ad-SDK internal zzcae (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcae extends Part {
    public zzcae(Object... in) { super(in); }
}
