// Helper of the Google ad-SDK stand-ins here (no Google type): a component that hands out, by name, what it was given.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.Set;

public class Given {
    private final Map<String, Object> given;

    public Given(Map<String, Object> given) { this.given = given; }

    /** A provider of the value given under this name (null when none was given). */
    protected zzgeb<Object> p(String name) { return () -> given.get(name); }

    /** A provider of the set given under this name (empty when none was given). */
    protected zzgeb<Object> s(String name) { return () -> given.getOrDefault(name, Set.of()); }
}
