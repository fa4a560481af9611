// Stand-in for the Google ad SDK's internal zzcwa (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcwa extends Part {
    public zzcwa(Object a, Object b, Object c, Object d) { super(a, b, c, d); }
}
