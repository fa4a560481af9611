// Stand-in for Google ad-SDK internal zzdne (shrunk, unserved): provides a zzdnd made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzdne extends Made<zzdnd> {
    public zzdne(zzgeb a) { super(zzdnd::new, a); }
}
