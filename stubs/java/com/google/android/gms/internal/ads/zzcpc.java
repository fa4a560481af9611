// Stand-in for the Google ad SDK's internal zzcpc (shrunk, no served version matches): provides a zzbqn made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcpc extends Made<zzbqn> {
    public zzcpc(zzgeb a) { super(zzbqn::new, a); }
}
