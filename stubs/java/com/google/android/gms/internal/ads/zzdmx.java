// Stand-in for Google ad-SDK internal zzdmx (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzdmx extends Part {
    public zzdmx(Object... in) { super(in); }
}
