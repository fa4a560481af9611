// Stand-in for Google ad-SDK internal zzdds (shrunk, unserved): provides a zzddr made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzdds extends Made<zzddr> {
    public zzdds(zzgeb a) { super(zzddr::new, a); }
}
