// Stand-in for Google ad-SDK internal zzcte (shrunk, unserved): provides the string that its zzctc module was given.
package com.google.android.gms.internal.ads;

public final class zzcte extends Made<String> {
    public zzcte(zzctc a) { super(v -> a.d(), a); }
}
