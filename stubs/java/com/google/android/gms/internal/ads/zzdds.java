// Stand-in for the Google ad SDK's internal zzdds (shrunk, no served version matches): provides a zzddr made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzdds extends Made<zzddr> {
    public zzdds(zzgeb a) { super(zzddr::new, a); }
}
