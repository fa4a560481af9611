// Stand-in for Google ad-SDK internal zzdoz (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzdoz extends Part {
    public zzdoz(Object... in) { super(in); }
}
