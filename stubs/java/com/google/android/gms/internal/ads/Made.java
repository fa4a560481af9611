// Helper of the Google ad-SDK stand-ins here (no Google type): a provider that keeps its inputs and, on each zzb(),
// makes its product from them, taking the current value of each input that is itself a provider.
package com.google.android.gms.internal.ads;

import java.util.function.Function;

public class Made<T> implements zzgeb<T> {
    private final Function<Object[], T> make;
    private final Object[] in;

    public Made(Function<Object[], T> make, Object... in) {
        this.make = make;
        this.in = in;
    }

    @Override
    public T zzb() {
        Object[] v = in.clone();
        for (int i = 0; i < v.length; i++) if (v[i] instanceof zzgeb) v[i] = ((zzgeb<?>) v[i]).zzb();
        return make.apply(v);
    }
}
