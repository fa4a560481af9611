// Stand-in for Google ad-SDK internal zzcre (shrunk, unserved): provides zzcqv.h of its second input.
package com.google.android.gms.internal.ads;

public final class zzcre extends Made<zzdcx<zzcxt>> {
    public zzcre(zzcqv a, zzgeb b) { super(v -> zzcqv.h(v[1]), a, b); }
}
