package com.zensatia.ads.sdk.common.type;

import java.util.List;

/**
 * Stand-in for the native ad SDK's native ad assets: the assets to show (assetTypes), their
 * texts and image URLs, the opt-out image and link, and the ad's click link.
 */
public class AdResponseNativeAd {
    public List<AssetType> assetTypes;
    public String title;
    public String cta;
    public String desc;
    public String img_main;
    public String img_icon;
    public String sponsored;
    public String optoutimg;
    public String optouturl;
    public String link;
}
