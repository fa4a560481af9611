// Stand-in for Google ad-SDK internal zzcib (shrunk, unserved): a value handed in from outside.
package com.google.android.gms.internal.ads;

public final class zzcib {
}
