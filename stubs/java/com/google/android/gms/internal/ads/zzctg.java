// Stand-in for Google ad-SDK internal zzctg (shrunk, unserved): provides the settings that its zzctc module was given.
package com.google.android.gms.internal.ads;

public final class zzctg extends Made<zzete> {
    public zzctg(zzctc a) { super(v -> a.a(), a); }
}
