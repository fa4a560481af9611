// Stand-in for Google ad-SDK internal zzcrc (shrunk, unserved): provides zzcqv.g of its second input.
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class zzcrc extends Made<Set<zzdcx<zzcxt>>> {
    public zzcrc(zzcqv a, zzgeb b) { super(v -> zzcqv.g(v[1]), a, b); }
}
