// Stand-in for the Google ad SDK's internal zzb (shrunk, no served version matches): an ad part that keeps what it was made from.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.Part;

public final class zzb extends Part {
    public zzb(Object... in) { super(in); }
}
