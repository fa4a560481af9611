package com.sdk.ads.adunit;

import android.view.View;

/**
 * Stand-in for the banner ad SDK's banner unit: its view is the one its caller gives.
 */
public class BannerAd extends BaseAd {

    private final View view;

    public BannerAd(View view, int width, int height) {
        super(width, height);
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
