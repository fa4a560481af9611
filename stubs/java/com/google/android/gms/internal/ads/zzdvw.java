// Stand-in for the Google ad SDK's internal zzdvw (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzdvw extends Part {
    public zzdvw(Object... in) { super(in); }
}
