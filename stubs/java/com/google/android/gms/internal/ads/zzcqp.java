// Stand-in for Google ad-SDK internal zzcqp (shrunk, unserved): the ad component's type, with the parts it hands out.
package com.google.android.gms.internal.ads;

public abstract class zzcqp {
    public abstract zzcxe a();

    public abstract zzcwx d();

    public abstract zzedd f();

    public abstract zzecx g();

    public abstract zzcqo h();

    public abstract zzdmx i();

    public abstract zzdcz j();

    public abstract zzedh k();
}
