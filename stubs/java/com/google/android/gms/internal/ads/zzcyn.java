// Stand-in for Google ad-SDK internal zzcyn (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcyn extends Part {
    public zzcyn(Object... in) { super(in); }
}
