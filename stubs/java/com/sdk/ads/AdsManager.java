package com.sdk.ads;

import com.sdk.ads.adunit.BaseAd;
import com.sdk.ads.error.AdException;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the banner ad SDK's ads manager (the ad service is not rebuilt here). It serves,
 * per placement id, only the ad that its caller gave it with setAd; it fetches nothing.
 */
public class AdsManager {

    private final Map<String, AdProvider> providers = new HashMap<>();

    /** Makes ad the current ad of the placement; null leaves the placement without an ad. */
    public void setAd(String placementId, BaseAd ad) {
        AdProvider provider = providers.get(placementId);
        if (provider == null) {
            provider = new AdProvider();
            providers.put(placementId, provider);
        }
        provider.ad = ad;
    }

    public Placement getPlacement(String placementId) throws AdException {
        AdProvider provider = providers.get(placementId);
        if (provider == null) {
            throw new AdException("No placement " + placementId);
        }
        return new Placement(provider);
    }

    public static class Placement {
        private final AdProvider provider;

        Placement(AdProvider provider) {
            this.provider = provider;
        }

        public AdProvider getAdProvider() {
            return provider;
        }
    }

    public static class AdProvider {
        private BaseAd ad;

        public BaseAd getAd() {
            return ad;
        }
    }
}
