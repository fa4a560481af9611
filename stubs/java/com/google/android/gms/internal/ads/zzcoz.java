// Stand-in for the Google ad SDK's internal zzcoz (shrunk, no served version matches): provides a zzcos made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcoz extends Made<zzcos> {
    public zzcoz(zzgeb a, zzgeb b, zzgeb c) { super(zzcos::new, a, b, c); }
}
