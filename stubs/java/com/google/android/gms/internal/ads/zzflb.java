// Stand-in for the Google ad SDK's internal zzflb (shrunk, no served version matches): an executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface zzflb extends Executor {
}
