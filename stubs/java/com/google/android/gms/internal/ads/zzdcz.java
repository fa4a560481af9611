// Stand-in for Google ad-SDK internal zzdcz (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzdcz extends Part {
    public zzdcz(Object... in) { super(in); }
}
