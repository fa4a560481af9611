// Stand-in for Google ad-SDK internal zzedh (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzedh extends Part {
    public zzedh(Object... in) { super(in); }
}
