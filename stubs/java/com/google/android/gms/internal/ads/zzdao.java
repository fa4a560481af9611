// Stand-in for the Google ad SDK's internal zzdao (shrunk, no served version matches): provides a zzdan made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzdao extends Made<zzdan> {
    public zzdao(zzgeb a) { super(zzdan::new, a); }
}
