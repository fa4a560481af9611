// Stand-in for Google ad-SDK internal zzdyf (shrunk, unserved): a value handed in from outside.
package com.google.android.gms.internal.ads;

public final class zzdyf {
}
