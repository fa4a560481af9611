// Stand-in for Google ad-SDK internal zzcox (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcox extends Part {
    public zzcox(Object... in) { super(in); }
}
