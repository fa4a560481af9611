// Stand-in for Google ad-SDK internal zzgeb (shrunk, unserved): a provider; zzb() gives its value.
package com.google.android.gms.internal.ads;

public interface zzgeb<T> {
    T zzb();
}
