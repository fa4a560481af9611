// Stand-in for Google ad-SDK internal zzdan (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzdan extends Part {
    public zzdan(Object... in) { super(in); }
}
