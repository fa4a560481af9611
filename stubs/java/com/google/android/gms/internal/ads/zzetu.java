// Stand-in for Google ad-SDK internal zzetu (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzetu extends Part {
    public zzetu(Object... in) { super(in); }
}
