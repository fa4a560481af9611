// Stand-in for Google ad-SDK internal zzdvw (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzdvw extends Part {
    public zzdvw(Object... in) { super(in); }
}
