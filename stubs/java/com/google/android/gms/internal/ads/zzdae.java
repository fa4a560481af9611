// Stand-in for the Google ad SDK's internal zzdae (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzdae extends Part {
    public zzdae(Object... in) { super(in); }
}
