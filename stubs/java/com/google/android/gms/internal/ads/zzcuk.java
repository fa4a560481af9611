// Stand-in for the Google ad SDK's internal zzcuk (shrunk, no served version matches): a module without state.
package com.google.android.gms.internal.ads;

public final class zzcuk {
}
