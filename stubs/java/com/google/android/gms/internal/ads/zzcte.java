// Stand-in for the Google ad SDK's internal zzcte (shrunk, no served version matches): provides the string that its zzctc module was given.
package com.google.android.gms.internal.ads;

public final class zzcte extends Made<String> {
    public zzcte(zzctc a) { super(v -> a.d(), a); }
}
