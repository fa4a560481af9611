// Stand-in for Google ad-SDK internal zzdde (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzdde extends Part {
    public zzdde(Object... in) { super(in); }
}
