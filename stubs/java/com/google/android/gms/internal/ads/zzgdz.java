// Stand-in for Google ad-SDK internal zzgdz (shrunk, unserved): starts a set provider for the given counts of single
// and set sources.
package com.google.android.gms.internal.ads;

public final class zzgdz {
    public static zzgdy a(int single, int sets) { return new zzgdy(single + sets); }
}
