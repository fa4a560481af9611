// Stand-in for the Google ad SDK's internal zzdmx (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzdmx extends Part {
    public zzdmx(Object... in) { super(in); }
}
