// Stand-in for Google ad-SDK internal zzcom (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcom extends Part {
    public zzcom(Object... in) { super(in); }
}
