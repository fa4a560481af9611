// Stand-in for Google ad-SDK internal zzcye (shrunk, unserved): a listener type.
package com.google.android.gms.internal.ads;

public interface zzcye {
}
