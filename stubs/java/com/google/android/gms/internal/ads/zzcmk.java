// Stand-in for Google ad-SDK internal zzcmk (shrunk, unserved): the SDK component; each accessor provides the value
// given under its own name.
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class zzcmk extends Given {
    public zzcmk(Map<String, Object> given) { super(given); }

    /** What D hands out: c() gives the client info given under "D". */
    public interface Client {
        zzcct c();
    }

    public static Client D(zzcmk sdk) { return () -> (zzcct) sdk.p("D").zzb(); }

    public static zzgeb I(zzcmk sdk) { return sdk.p("I"); }

    public static zzgeb J(zzcmk sdk) { return sdk.p("J"); }

    public static zzgeb N(zzcmk sdk) { return sdk.p("N"); }

    public static zzgeb W(zzcmk sdk) { return sdk.p("W"); }

    public static zzgeb Y(zzcmk sdk) { return sdk.p("Y"); }

    public static zzgeb b0(zzcmk sdk) { return sdk.p("b0"); }

    public static zzgeb d0(zzcmk sdk) { return sdk.p("d0"); }

    public static zzgeb f0(zzcmk sdk) { return sdk.p("f0"); }

    public static zzgeb g0(zzcmk sdk) { return sdk.p("g0"); }

    public static zzgeb i0(zzcmk sdk) { return sdk.p("i0"); }

    public static zzgeb n0(zzcmk sdk) { return sdk.p("n0"); }

    public static zzgeb o0(zzcmk sdk) { return sdk.p("o0"); }

    public static zzgeb p0(zzcmk sdk) { return sdk.p("p0"); }

    public static zzgeb q0(zzcmk sdk) { return sdk.p("q0"); }
}
