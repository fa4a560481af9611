// Stand-in for Google ad-SDK internal zzeeh (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzeeh extends Part {
    public zzeeh(Object... in) { super(in); }
}
