package com.zensatia.ads.sdk.common.util;

import android.view.View;

/**
 * Stand-in for the native ad SDK's visibility helper: only VISIBLE counts as on screen.
 */
public class Visibility {

    public static boolean isScreenVisible(int visibility) {
        return visibility == View.VISIBLE;
    }

    public static boolean hasScreenVisibilityChanged(int oldVisibility, int newVisibility) {
        return isScreenVisible(oldVisibility) != isScreenVisible(newVisibility);
    }
}
