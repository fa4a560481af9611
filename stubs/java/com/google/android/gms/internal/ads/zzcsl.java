// Stand-in for Google ad-SDK internal zzcsl (shrunk, unserved): a value handed in from outside.
package com.google.android.gms.internal.ads;

public final class zzcsl {
}
