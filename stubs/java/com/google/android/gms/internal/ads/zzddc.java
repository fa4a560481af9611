// Stand-in for Google ad-SDK internal zzddc (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzddc extends Part {
    public zzddc(Object... in) { super(in); }
}
