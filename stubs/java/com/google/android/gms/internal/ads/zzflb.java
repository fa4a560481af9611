// Stand-in for Google ad-SDK internal zzflb (shrunk, unserved): an executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface zzflb extends Executor {
}
