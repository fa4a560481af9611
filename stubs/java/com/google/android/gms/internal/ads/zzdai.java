// Stand-in for Google ad-SDK internal zzdai (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzdai extends Part {
    public zzdai(Object... in) { super(in); }
}
