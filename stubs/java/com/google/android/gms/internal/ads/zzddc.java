// Stand-in for the Google ad SDK's internal zzddc (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzddc extends Part {
    public zzddc(Object... in) { super(in); }
}
