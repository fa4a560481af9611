// Stand-in for the Google ad SDK's internal zzdai (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzdai extends Part {
    public zzdai(Object... in) { super(in); }
}
