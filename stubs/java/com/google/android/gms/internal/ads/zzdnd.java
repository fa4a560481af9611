// Stand-in for Google ad-SDK internal zzdnd (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzdnd extends Part {
    public zzdnd(Object... in) { super(in); }
}
