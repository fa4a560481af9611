// Stand-in for the Google ad SDK's internal zzdoz (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzdoz extends Part {
    public zzdoz(Object... in) { super(in); }
}
