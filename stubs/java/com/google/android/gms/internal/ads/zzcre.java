// Stand-in for the Google ad SDK's internal zzcre (shrunk, no served version matches): provides zzcqv.h of its second input.
package com.google.android.gms.internal.ads;

public final class zzcre extends Made<zzdcx<zzcxt>> {
    public zzcre(zzcqv a, zzgeb b) { super(v -> zzcqv.h(v[1]), a, b); }
}
