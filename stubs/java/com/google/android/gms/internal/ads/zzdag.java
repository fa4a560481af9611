// Stand-in for the Google ad SDK's internal zzdag (shrunk, no served version matches): a() provides a new, empty zzdae.
package com.google.android.gms.internal.ads;

public final class zzdag {
    public static zzgeb<zzdae> a() { return zzdae::new; }
}
