// Stand-in for Google ad-SDK internal zzetv (shrunk, unserved): provides a zzetu made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzetv extends Made<zzetu> {
    public zzetv(zzgeb a, zzgeb b, zzgeb c, zzgeb d) { super(zzetu::new, a, b, c, d); }
}
