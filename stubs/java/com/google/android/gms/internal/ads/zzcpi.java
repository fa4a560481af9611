// Stand-in for Google ad-SDK internal zzcpi (shrunk, unserved): provides a new, empty ad JSON object.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class zzcpi extends Made<JSONObject> {
    public zzcpi(zzgeb a) { super(v -> new JSONObject(), a); }
}
