// Stand-in for the Google ad SDK's internal zzdcx (shrunk, no served version matches): a listener paired with the executor it runs on.
package com.google.android.gms.internal.ads;

public final class zzdcx<T> extends Part {
    public zzdcx(Object a, Object b) { super(a, b); }
}
