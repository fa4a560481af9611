// Stand-in for Google ad-SDK internal zzcqo (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcqo extends Part {
    public zzcqo(Object... in) { super(in); }
}
