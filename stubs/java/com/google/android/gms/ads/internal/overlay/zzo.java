// Stand-in for Google ad-SDK internal zzo (shrunk, unserved): a listener type.
package com.google.android.gms.ads.internal.overlay;

public interface zzo {
}
