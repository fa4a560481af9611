// Stand-in for Google ad-SDK internal zzcuk (shrunk, unserved): a module without state.
package com.google.android.gms.internal.ads;

public final class zzcuk {
}
