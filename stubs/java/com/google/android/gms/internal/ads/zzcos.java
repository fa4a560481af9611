// Stand-in for Google ad-SDK internal zzcos (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcos extends Part {
    public zzcos(Object... in) { super(in); }
}
