// Stand-in for the app's ad mediation SDK (com.zensatia.ads.mediation), which cannot be had here:
// the frame that layouts inflate and that a banner renders into.
package com.zensatia.ads.mediation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdViewContainer extends FrameLayout {
    public AdViewContainer(Context context) {
        super(context);
    }

    public AdViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
