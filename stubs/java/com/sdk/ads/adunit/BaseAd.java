package com.sdk.ads.adunit;

import android.content.Context;
import android.content.res.Resources;

/**
 * Stand-in for the banner ad SDK's ad unit: an ad of the size (in dp) that its caller gives.
 * prepare only marks it ready; nothing is loaded.
 */
public abstract class BaseAd {

    private final int width;
    private final int height;
    private boolean prepared;

    protected BaseAd(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** dp to pixels on this device's screen. */
    public static int toPixels(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void prepare(Context context) {
        prepared = true;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
