// Stand-in for the Google ad SDK's internal zzddr (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzddr extends Part {
    public zzddr(Object... in) { super(in); }
}
