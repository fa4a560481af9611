// Stand-in for Google ad-SDK internal zzcyo (shrunk, unserved): provides a zzcyn made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcyo extends Made<zzcyn> {
    public zzcyo(zzgeb a, zzgeb b) { super(zzcyn::new, a, b); }
}
