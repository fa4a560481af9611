// Stand-in for the Google ad SDK's internal zzgeb (shrunk, no served version matches): a provider; zzb() gives its value.
package com.google.android.gms.internal.ads;

public interface zzgeb<T> {
    T zzb();
}
