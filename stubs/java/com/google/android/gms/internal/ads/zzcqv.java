// Stand-in for Google ad-SDK internal zzcqv (shrunk, unserved): the ad's dependencies module; keeps the host, view,
// layout and configuration it is given and makes
// the click emitter and click listener pairs.
package com.google.android.gms.internal.ads;

import android.view.View;
import java.util.Set;

public final class zzcqv {
    private final zzcib a;
    private final View b;
    private final zzcsl c;
    private final zzest d;

    public zzcqv(zzcib a, View b, zzcsl c, zzest d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public zzcib a() { return a; }

    public View b() { return b; }

    public zzcsl c() { return c; }

    public zzest d() { return d; }

    /** The click emitter over these listeners. */
    public zzcxr e(Set<?> listeners) { return new zzcxr(listeners); }

    /** A click listener made from context, client info, scheduler and signals, run on zzccz.a. */
    public static zzdcx<zzcxt> f(Object a, Object b, Object c, Object d) { return h(new Part(a, b, c, d)); }

    /** The listener as a set of one pair, run on zzccz.a. */
    public static Set<zzdcx<zzcxt>> g(Object listener) { return Set.of(h(listener)); }

    /** The listener paired with zzccz.a. */
    public static zzdcx<zzcxt> h(Object listener) { return new zzdcx<>(listener, zzccz.a); }
}
