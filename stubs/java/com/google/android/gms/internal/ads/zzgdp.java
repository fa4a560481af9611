// Stand-in for Google ad-SDK internal zzgdp (shrunk, unserved): a provider that asks its delegate once and keeps the
// value.
package com.google.android.gms.internal.ads;

import java.util.function.Supplier;

public final class zzgdp<T> implements zzgeb<T> {
    private final zzgeb<T> delegate;
    private boolean done;
    private T value;

    private zzgdp(zzgeb<T> delegate) { this.delegate = delegate; }

    public static <T> zzgeb<T> a(zzgeb<T> delegate) { return new zzgdp<>(delegate); }

    /** A lazy value: the delegate is asked on the first get(), once. */
    public static <T> Supplier<T> b(zzgeb<T> delegate) { return a(delegate)::zzb; }

    @Override
    public synchronized T zzb() {
        if (!done) {
            value = delegate.zzb();
            done = true;
        }
        return value;
    }
}
