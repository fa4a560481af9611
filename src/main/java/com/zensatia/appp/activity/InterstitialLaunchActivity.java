package com.zensatia.appp.activity;

import android.os.Bundle;

import app.lock.LockSettings;
import app.ui.binding.LaunchScreenBinding;

/**
 * Shown after an app is unlocked: an interstitial, then it finishes. With ads off it finishes at
 * once.
 */
public class InterstitialLaunchActivity extends AdActivity {

    public LaunchScreenBinding binding;

    @Override
    public void checkSelfUnlock() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LaunchScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (LockSettings.noAd) {
            finish();
            return;
        }
        loadInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID");
        requestInterstitialAd();
    }

    @Override
    public void onInterstitialDismissed(String unitid) {
        finish();
    }

    @Override
    public void onInterstitialFailedToLoad(String unitid) {
        finish();
    }
}
