// Stand-in for the Google ad SDK's internal zzddd (shrunk, no served version matches): provides a zzddc made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzddd extends Made<zzddc> {
    public zzddd(zzgeb a) { super(zzddc::new, a); }
}
