// Stand-in for the Google ad SDK's internal zzdde (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzdde extends Part {
    public zzdde(Object... in) { super(in); }
}
