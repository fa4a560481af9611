// Stand-in for Google ad-SDK internal zzcqx (shrunk, unserved): provides the view that its zzcqv module was given.
package com.google.android.gms.internal.ads;

import android.view.View;

public final class zzcqx extends Made<View> {
    public zzcqx(zzcqv a) { super(v -> a.b(), a); }
}
