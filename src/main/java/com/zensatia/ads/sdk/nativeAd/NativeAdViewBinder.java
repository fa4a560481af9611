package com.zensatia.ads.sdk.nativeAd;

/**
 * Names the layout that a NativeAdView inflates and the ids of the views it binds in it.
 */
public class NativeAdViewBinder {

    private final int layoutResId;
    private final int titleResId;
    private final int descResId;
    private final int mainImageResId;
    private final int iconImageResId;
    private final int optoutResId;
    private final int sponsoredResId;
    private final int ctaResId;

    public NativeAdViewBinder(int layoutResId, int titleResId, int descResId, int mainImageResId,
                              int iconImageResId, int optoutResId, int sponsoredResId, int ctaResId) {
        this.layoutResId = layoutResId;
        this.titleResId = titleResId;
        this.descResId = descResId;
        this.mainImageResId = mainImageResId;
        this.iconImageResId = iconImageResId;
        this.optoutResId = optoutResId;
        this.sponsoredResId = sponsoredResId;
        this.ctaResId = ctaResId;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getDescResId() {
        return descResId;
    }

    public int getMainImageResId() {
        return mainImageResId;
    }

    public int getIconImageResId() {
        return iconImageResId;
    }

    public int getOptoutResId() {
        return optoutResId;
    }

    public int getSponsoredResId() {
        return sponsoredResId;
    }

    public int getCtaResId() {
        return ctaResId;
    }
}
