// Stand-in for the Google ad SDK's internal zzazi (shrunk, no served version matches): a listener type.
package com.google.android.gms.internal.ads;

public interface zzazi {
}
