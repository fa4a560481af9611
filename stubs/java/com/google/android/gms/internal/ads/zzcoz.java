// Stand-in for Google ad-SDK internal zzcoz (shrunk, unserved): provides a zzcos made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcoz extends Made<zzcos> {
    public zzcoz(zzgeb a, zzgeb b, zzgeb c) { super(zzcos::new, a, b, c); }
}
