// Stand-in for the Google ad SDK's internal zzdnd (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzdnd extends Part {
    public zzdnd(Object... in) { super(in); }
}
