// Stand-in for Google ad-SDK internal zzdao (shrunk, unserved): provides a zzdan made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzdao extends Made<zzdan> {
    public zzdao(zzgeb a) { super(zzdan::new, a); }
}
