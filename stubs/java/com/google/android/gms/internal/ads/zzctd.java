// Stand-in for Google ad-SDK internal zzctd (shrunk, unserved): provides the scheduler that its zzctc module was given.
package com.google.android.gms.internal.ads;

public final class zzctd extends Made<zzess> {
    public zzctd(zzctc a) { super(v -> a.b(), a); }
}
