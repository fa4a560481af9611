// Stand-in for Google ad-SDK internal zzgdo (shrunk, unserved): a provider created empty and bound to its delegate
// later with a(holder, delegate).
package com.google.android.gms.internal.ads;

public final class zzgdo<T> implements zzgeb<T> {
    private zzgeb<T> delegate;

    public static <T> void a(zzgeb<T> holder, zzgeb<T> delegate) { ((zzgdo<T>) holder).delegate = delegate; }

    @Override
    public T zzb() { return delegate.zzb(); }
}
