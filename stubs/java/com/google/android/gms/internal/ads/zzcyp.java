// Stand-in for the Google ad SDK's internal zzcyp (shrunk, no served version matches): a listener type.
package com.google.android.gms.internal.ads;

public interface zzcyp {
}
