package com.zensatia.ads.sdk.nativeAd;

/**
 * Stand-in for the native ad SDK's NativeAd (the ad service is not rebuilt here): it holds the
 * view binder its caller gives and passes the view's click and impression reports to the
 * caller's listener. It requests no ads.
 */
public class NativeAd {

    public interface Listener {
        void onAdClicked(NativeAd ad);

        void onAdShown(NativeAd ad);
    }

    private final NativeAdViewBinder viewBinder;
    private final Listener listener;

    public NativeAd(NativeAdViewBinder viewBinder, Listener listener) {
        this.viewBinder = viewBinder;
        this.listener = listener;
    }

    public NativeAdViewBinder getViewBinder() {
        return viewBinder;
    }

    public void notifyAdClicked() {
        listener.onAdClicked(this);
    }

    public void notifyAdShown() {
        listener.onAdShown(this);
    }
}
