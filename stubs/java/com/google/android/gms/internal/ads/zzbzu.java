// Stand-in for Google ad-SDK internal zzbzu (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzbzu extends Part {
    public zzbzu(Object... in) { super(in); }
}
