// Stand-in for Google ad-SDK internal zzeqg (shrunk, unserved): a value handed in from outside.
package com.google.android.gms.internal.ads;

public final class zzeqg {
}
