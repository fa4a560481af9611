package com.zensatia.appp.view;

import android.content.Context;
import android.content.Intent;

import com.zensatia.ads.mediation.AdManagerAdView;
import com.zensatia.ads.mediation.AdViewContainer;
import com.zensatia.appp.activity.InterstitialLaunchActivity;

import app.lock.LockSettings;

/**
 * Base for overlay views that host one banner. The banner follows the BaseView onResume, onPause
 * and onDestroy hooks.
 */
public class BaseAdView extends BaseView {
    public AdManagerAdView adView;
    public BaseAdView(Context context) {
        super(context);
    }

    @Override
    public void onDestroy() {
        // The banner is torn down before the base view. adView stays null when loadAd was never
        // called or noAd skipped it.
        if (adView != null) adView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) adView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resume runs in reverse order to pause: base first, then the banner.
        super.onResume();
        if (adView != null) adView.onResume();
    }

    public void loadAd(String adUnitId, AdViewContainer adView) {
        // With noAd set, no banner is created, so the field stays null and the lifecycle hooks do
        // nothing. The container is hidden so it takes no space.
        if (LockSettings.noAd) {
            if (adView != null) adView.setVisibility(GONE);
            return;
        }

        // The field takes the new banner. The parameter of the same name is only the container it
        // renders into.
        this.adView = new AdManagerAdView(getContext(), adUnitId, adView);
        // Each callback forwards to the matching overridable hook below.
        this.adView.setAdListener(new AdManagerAdView.AdListenerV2() {

            @Override
            public void onAdClicked(String adUnitId) {
                onBannerAdClicked(adUnitId);
            }

            @Override
            public void onAdFailedToLoad(String adUnitId, String errorMessage) {
                onBannerAdFailedToLoad(adUnitId);
            }

            @Override
            public void onAdLoaded(String adUnitId) {
                onBannerAdLoaded(adUnitId);
            }

            @Override
            public void onAdRequested(String adUnitId) {
                onBannerAdRequested(adUnitId);
            }
        });
    }

    /**
     * Empty by default.
     */
    public void onBannerAdLoaded(String adUnitId) {}
    public void onBannerAdClicked(String adUnitId) {}
    public void onBannerAdFailedToLoad(String adUnitId) {}
    public void onBannerAdRequested(String adUnitId) {}

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void launchUnlockActivity() {
        Intent intent = new Intent(getContext(), InterstitialLaunchActivity.class);
        // NEW_TASK is needed to start an activity from a view context. The other flags keep the
        // launch out of the back stack and recents, and skip the animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        getContext().startActivity(intent);
    }
}
