// Stand-in for the Google ad SDK's internal zzcqo (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcqo extends Part {
    public zzcqo(Object... in) { super(in); }
}
