// Stand-in for the Google ad SDK's internal zzeqg (shrunk, no served version matches): a value handed in from outside.
package com.google.android.gms.internal.ads;

public final class zzeqg {
}
