// Stand-in for Google ad-SDK internal zzcsf (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcsf extends Part {
    public zzcsf(Object... in) { super(in); }
}
