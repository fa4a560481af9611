// Stand-in for Google ad-SDK internal zzdae (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzdae extends Part {
    public zzdae(Object... in) { super(in); }
}
