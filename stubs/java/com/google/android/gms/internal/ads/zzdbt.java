// Stand-in for Google ad-SDK internal zzdbt (shrunk, unserved): a() gives the request component paired with the
// direct executor zzccz.a, as a set of one.
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class zzdbt {
    public static Set<zzdcx<zzcxx>> a(Object request) { return Set.of(new zzdcx<>(request, zzccz.a)); }
}
