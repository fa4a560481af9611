// Stand-in for Google ad-SDK internal zzcpc (shrunk, unserved): provides a zzbqn made from its inputs.
package com.google.android.gms.internal.ads;

public final class zzcpc extends Made<zzbqn> {
    public zzcpc(zzgeb a) { super(zzbqn::new, a); }
}
