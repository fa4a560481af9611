// Stand-in for Google ad-SDK internal zzdnf (shrunk, unserved): a module without state.
package com.google.android.gms.internal.ads;

public final class zzdnf {
}
