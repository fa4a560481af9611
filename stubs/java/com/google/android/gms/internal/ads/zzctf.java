// Stand-in for Google ad-SDK internal zzctf (shrunk, unserved): provides the view holder that its zzctc module was
// given.
package com.google.android.gms.internal.ads;

public final class zzctf extends Made<zzesv> {
    public zzctf(zzctc a) { super(v -> a.c(), a); }
}
