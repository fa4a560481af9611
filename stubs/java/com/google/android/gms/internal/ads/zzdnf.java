// Stand-in for the Google ad SDK's internal zzdnf (shrunk, no served version matches): a module without state.
package com.google.android.gms.internal.ads;

public final class zzdnf {
}
