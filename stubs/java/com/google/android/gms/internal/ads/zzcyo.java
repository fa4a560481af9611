// Stand-in for the Google ad SDK's internal zzcyo (shrunk, no served version matches): provides a zzcyn made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcyo extends Made<zzcyn> {
    public zzcyo(zzgeb a, zzgeb b) { super(zzcyn::new, a, b); }
}
