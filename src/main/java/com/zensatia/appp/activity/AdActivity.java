/*
 * Base activity that drives one banner and one interstitial through the mediation classes. It
 * forwards their events to empty hook methods that subclasses may override. Both loaders return
 * early when LockSettings.noAd is set, and the banner path also hides its container.
 * loadInterstitialAd only sets up an interstitial; requestInterstitialAd requests it, for instance
 * when onActivityResult sees result code 99, and the ad shows itself as soon as it loads. Pause,
 * resume and destroy are passed on to both ad objects.
 */
package com.zensatia.appp.activity;

import android.content.Intent;
import android.view.View;

import com.zensatia.ads.mediation.AdManagerAdView;
import com.zensatia.ads.mediation.AdManagerInterstitial;
import com.zensatia.appp.R;

import app.lock.LockSettings;
import app.util.DeviceUtils;

public class AdActivity extends BaseActivity {

    /**
     * Null until loadBannerAd runs, and again after destroyAdView.
     */
    public AdManagerAdView adView = null;
    public AdManagerInterstitial interstitialAd = null;

    /**
     * The hooks below have empty bodies and are called from the listeners. Subclasses override the
     * ones they need.
     */
    public void onBannerAdFailedToLoad(String unitid) {}

    public void onBannerAdLoaded(String unitid) {}

    public void onBannerAdClicked(String unitid) {}

    public void onBannerAdRequested(String unitid) {}

    public void onInterstitialDismissed(String unitid) {}

    public void onInterstitialLoaded(String unitid) {}

    public void onInterstitialShown(String unitid) {}

    public void onInterstitialFailedToLoad(String unitid) {}

    public void onAdsReady() {}

    /**
     * Destroys and clears the banner, then hides the R.id.avc container. Any exception is
     * swallowed, so a failure here does not propagate.
     */
    public void destroyAdView() {
        try {
            if (adView != null) {
                adView.onDestroy();
                adView = null;
            }
            View contentLayout = findViewById(R.id.avc);
            if (contentLayout != null) {
                contentLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {}
    }

    public void loadBannerAd(String unit_id) {

        if (LockSettings.noAd) {
            View contentLayout = findViewById(R.id.avc);
            if (contentLayout != null) {
                contentLayout.setVisibility(View.GONE);
            }
            return;
        }

        // The banner is given the container ID R.id.avc to place itself in.
        adView = new AdManagerAdView(AdActivity.this, unit_id, R.id.avc);
        if (adView == null) {
            return;
        }

        adView.setAdListener(new AdManagerAdView.AdListenerV2() {
            @Override
            public void onAdLoaded(String unitid) {
                onBannerAdLoaded(unitid);
            }

            @Override
            public void onAdFailedToLoad(String unitid, String err) {
                onBannerAdFailedToLoad(unitid);
            }

            @Override
            public void onAdClicked(String unitid) {
                onBannerAdClicked(unitid);
            }

            @Override
            public void onAdRequested(String unitid) {
                onBannerAdRequested(unitid);
            }
        });
    }

    /**
     * Only creates the interstitial and its listener; nothing is requested here.
     */
    public void loadInterstitialAd(String unit_id) {

        if (LockSettings.noAd) {
            return;
        }

        interstitialAd = new AdManagerInterstitial(AdActivity.this, unit_id);

        interstitialAd.setAdListener(new AdManagerInterstitial.AdListenerV2() {
            @Override
            public void onAdLoaded(String unitid) {
                // The ad is shown right on load, before the loaded hook runs.
                interstitialAd.show();
                onInterstitialLoaded(unitid);
            }

            @Override
            public void onAdFailedToLoad(String unitid, String err) {
                onInterstitialFailedToLoad(unitid);
            }

            @Override
            public void onAdShown(String unitid) {
                onInterstitialShown(unitid);
            }

            @Override
            public void onAdDismissed(String unitid) {
                onInterstitialDismissed(unitid);
            }
        });
    }

    /**
     * Requests only when ads are enabled, the keyguard is not locked, and loadInterstitialAd has
     * already run.
     */
    public void requestInterstitialAd() {
        if (LockSettings.noAd) {
            return;
        }

        if (DeviceUtils.isKeyguardLocked(AdActivity.this)) {
            return;
        }

        if (interstitialAd == null) {
            return;
        }

        interstitialAd.requestInterstitial();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A child activity returning result code 99 triggers the interstitial request. The base
        // class still handles the result afterwards, for billing.
        if (resultCode == 99) {
            requestInterstitialAd();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onDestroy() {

        // Ad objects are destroyed before the superclass. In onPause they are also paused before
        // it, but in onResume they are resumed after it.
        if (adView != null) {
            adView.onDestroy();
        }

        if (interstitialAd != null) {
            interstitialAd.onDestroy();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.onPause();
        }

        if (interstitialAd != null) {
            interstitialAd.onPause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (adView != null) {
            adView.onResume();
        }

        if (interstitialAd != null) {
            interstitialAd.onResume();
        }
    }
}
