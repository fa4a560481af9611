// Stand-in for the Google ad SDK's internal zzddf (shrunk, no served version matches): provides a zzdde made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzddf extends Made<zzdde> {
    public zzddf(zzgeb a, zzgeb b) { super(zzdde::new, a, b); }
}
