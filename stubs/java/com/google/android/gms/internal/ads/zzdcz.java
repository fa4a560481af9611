// Stand-in for the Google ad SDK's internal zzdcz (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzdcz extends Part {
    public zzdcz(Object... in) { super(in); }
}
