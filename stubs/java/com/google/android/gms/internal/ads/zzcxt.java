// Stand-in for the Google ad SDK's internal zzcxt (shrunk, no served version matches): a listener type.
package com.google.android.gms.internal.ads;

public interface zzcxt {
}
