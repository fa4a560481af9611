// Stand-in for the Google ad SDK's internal zzo (shrunk, no served version matches): a listener type.
package com.google.android.gms.ads.internal.overlay;

public interface zzo {
}
