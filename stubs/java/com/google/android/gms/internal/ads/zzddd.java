// Stand-in for Google ad-SDK internal zzddd (shrunk, unserved): provides a zzddc made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzddd extends Made<zzddc> {
    public zzddd(zzgeb a) { super(zzddc::new, a); }
}
