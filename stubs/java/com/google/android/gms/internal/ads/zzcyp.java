// Stand-in for Google ad-SDK internal zzcyp (shrunk, unserved): a listener type.
package com.google.android.gms.internal.ads;

public interface zzcyp {
}
