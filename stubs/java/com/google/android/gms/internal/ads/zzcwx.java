// Stand-in for the Google ad SDK's internal zzcwx (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcwx extends Part {
    public zzcwx(Object... in) { super(in); }
}
