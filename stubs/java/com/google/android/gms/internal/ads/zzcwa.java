// Stand-in for Google ad-SDK internal zzcwa (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.internal.ads;

public final class zzcwa extends Part {
    public zzcwa(Object a, Object b, Object c, Object d) { super(a, b, c, d); }
}
