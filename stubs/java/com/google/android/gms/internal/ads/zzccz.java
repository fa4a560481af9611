// Stand-in for the Google ad SDK's internal zzccz (shrunk, no served version matches): a is the direct executor (runs a task on the calling thread).
package com.google.android.gms.internal.ads;

public final class zzccz {
    public static final zzflb a = Runnable::run;
}
