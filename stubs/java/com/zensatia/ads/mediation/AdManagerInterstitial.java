// Stand-in for the app's ad mediation SDK (com.zensatia.ads.mediation), which cannot be had here.
// An interstitial that fetches nothing: a request reports loaded on the main thread's next turn;
// show() opens a plain full-screen labelled placeholder that closes on a tap, reporting shown and
// dismissed. No network, no ad content.
package com.zensatia.ads.mediation;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class AdManagerInterstitial {

    public interface AdListenerV2 {
        void onAdLoaded(String adUnitId);

        void onAdFailedToLoad(String adUnitId, String error);

        void onAdShown(String adUnitId);

        void onAdDismissed(String adUnitId);
    }

    private final Activity activity;
    private final String adUnitId;
    private AdListenerV2 listener;
    private boolean loaded;
    private Dialog dialog;

    public AdManagerInterstitial(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListenerV2 listener) {
        this.listener = listener;
    }

    public void requestInterstitial() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            loaded = true;
            listener.onAdLoaded(adUnitId);
        });
    }

    public void show() {
        if (!loaded || activity.isFinishing()) {
            return;
        }
        loaded = false;
        TextView placeholder = new TextView(activity);
        placeholder.setText("Interstitial ad placeholder\n(tap to close)");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.DKGRAY);
        placeholder.setBackgroundColor(Color.LTGRAY);
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(placeholder);
        placeholder.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> {
            dialog = null;
            if (listener != null) listener.onAdDismissed(adUnitId);
        });
        dialog.show();
        if (listener != null) listener.onAdShown(adUnitId);
    }

    /** Nothing refreshes, so there is nothing to resume. */
    public void onResume() {
    }

    /** Nothing refreshes, so there is nothing to pause. */
    public void onPause() {
    }

    public void onDestroy() {
        listener = null;
        if (dialog != null) dialog.dismiss();
    }
}
