// Stand-in for Google ad-SDK internal zzfhi (shrunk, unserved): a set builder; f adds one, g adds all, h gives the set.
package com.google.android.gms.internal.ads;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class zzfhi {
    private final Set<Object> set;

    zzfhi(int size) { set = new LinkedHashSet<>(size); }

    public void f(Object one) { set.add(one); }

    public void g(Collection<?> all) { set.addAll(all); }

    public Set h() { return Collections.unmodifiableSet(set); }
}
