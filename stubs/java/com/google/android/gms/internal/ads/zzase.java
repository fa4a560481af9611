// Stand-in for Google ad-SDK internal zzase (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzase extends Part {
    public zzase(Object... in) { super(in); }
}
