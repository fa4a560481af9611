// Stand-in for Google ad-SDK internal zzccz (shrunk, unserved): a is the direct executor (runs a task on the calling
// thread).
package com.google.android.gms.internal.ads;

public final class zzccz {
    public static final zzflb a = Runnable::run;
}
