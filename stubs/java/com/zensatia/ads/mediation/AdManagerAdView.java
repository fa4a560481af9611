// Stand-in for the app's ad mediation SDK (com.zensatia.ads.mediation), which cannot be had here.
// A banner that fetches nothing: on the main thread's next turn after creation it reports the
// request, puts a plain labelled placeholder of the banner's size into its container and reports
// that as loaded; a tap on the placeholder reports a click. No network, no ad content.
package com.zensatia.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdManagerAdView {

    public interface AdListenerV2 {
        void onAdLoaded(String adUnitId);

        void onAdFailedToLoad(String adUnitId, String error);

        void onAdClicked(String adUnitId);

        void onAdRequested(String adUnitId);
    }

    private final Context context;
    private final String adUnitId;
    private final AdViewContainer container;
    private AdType adType;
    private AdListenerV2 listener;
    private boolean destroyed;

    public AdManagerAdView(Context context, String adUnitId, AdViewContainer container) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.container = container;
        // The caller sets the type and listener right after construction, so the load waits a turn.
        new Handler(Looper.getMainLooper()).post(this::load);
    }

    public AdManagerAdView(Activity activity, String adUnitId, int containerId) {
        this(activity, adUnitId, (AdViewContainer) activity.findViewById(containerId));
    }

    public void setAdType(AdType adType) {
        this.adType = adType;
    }

    public void setAdListener(AdListenerV2 listener) {
        this.listener = listener;
    }

    private void load() {
        if (destroyed) {
            return;
        }
        if (container == null) {
            if (listener != null) listener.onAdFailedToLoad(adUnitId, "no container");
            return;
        }
        if (listener != null) listener.onAdRequested(adUnitId);
        boolean mrect = adType == AdType.BANNER_MRECT;
        float density = context.getResources().getDisplayMetrics().density;
        TextView placeholder = new TextView(context);
        placeholder.setText(mrect ? "Ad placeholder 300 x 250" : "Ad placeholder");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.DKGRAY);
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(adUnitId);
        });
        container.removeAllViews();
        container.addView(placeholder, new FrameLayout.LayoutParams((int) ((mrect ? 300 : 320) * density),
                (int) ((mrect ? 250 : 50) * density), Gravity.CENTER));
        if (listener != null) listener.onAdLoaded(adUnitId);
    }

    /** Nothing refreshes, so there is nothing to resume. */
    public void onResume() {
    }

    /** Nothing refreshes, so there is nothing to pause. */
    public void onPause() {
    }

    public void onDestroy() {
        destroyed = true;
        listener = null;
        if (container != null) container.removeAllViews();
    }
}
