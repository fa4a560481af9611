// Stand-in for Google ad-SDK internal zzddr (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzddr extends Part {
    public zzddr(Object... in) { super(in); }
}
