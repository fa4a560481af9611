// Stand-in for Google ad-SDK internal zzdcx (shrunk, unserved): a listener paired with the executor it runs on.
package com.google.android.gms.internal.ads;

public final class zzdcx<T> extends Part {
    public zzdcx(Object a, Object b) { super(a, b); }
}
