// Stand-in for Google ad-SDK internal zzdag (shrunk, unserved): a() provides a new, empty zzdae.
package com.google.android.gms.internal.ads;

public final class zzdag {
    public static zzgeb<zzdae> a() { return zzdae::new; }
}
