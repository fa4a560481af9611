// Stand-in for Google ad-SDK internal zzddf (shrunk, unserved): provides a zzdde made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzddf extends Made<zzdde> {
    public zzddf(zzgeb a, zzgeb b) { super(zzdde::new, a, b); }
}
