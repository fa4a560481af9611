package com.zensatia.ads.sdk.common.type;

import java.util.List;

/**
 * Stand-in for the native ad SDK's ad response: the ad and its click and impression tracker
 * URLs, as its caller fills them in.
 */
public class AdResponse {
    public AdResponseNativeAd nativeAd;
    public List<String> ctrackers;
    public List<String> itrackers;
}
