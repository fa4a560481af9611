// Stand-in for Google ad-SDK internal zzcvy (shrunk, unserved): b() makes an ad part from the signals configuration.
package com.google.android.gms.internal.ads;

public final class zzcvy {
    public static Part b(Object config) { return new Part(config); }
}
