// Stand-in for Google ad-SDK internal zzcwc (shrunk, unserved): a module without state.
package com.google.android.gms.internal.ads;

public final class zzcwc {
}
