// Stand-in for Google ad-SDK internal zzb (shrunk, unserved): an ad part that keeps what it was made from.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.Part;

public final class zzb extends Part {
    public zzb(Object... in) { super(in); }
}
