// Stand-in for Google ad-SDK internal zzgdy (shrunk, unserved): collects single (a) and set (b) sources; c() gives a
// provider of their union.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class zzgdy {
    private final List<zzgeb<? extends Collection<?>>> sources;

    zzgdy(int size) { sources = new ArrayList<>(size); }

    public void a(zzgeb<?> single) { sources.add(() -> Collections.singleton(single.zzb())); }

    public void b(zzgeb<? extends Collection<?>> set) { sources.add(set); }

    public zzgeb c() {
        List<zzgeb<? extends Collection<?>>> all = List.copyOf(sources);
        return () -> {
            Set<Object> union = new LinkedHashSet<>();
            for (zzgeb<? extends Collection<?>> source : all) union.addAll(source.zzb());
            return union;
        };
    }
}
