// Stand-in for Google ad-SDK internal zzdda (shrunk, unserved): provides a zzdcz made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzdda extends Made<zzdcz> {
    public zzdda(zzgeb a, zzgeb b, zzgeb c) { super(zzdcz::new, a, b, c); }
}
