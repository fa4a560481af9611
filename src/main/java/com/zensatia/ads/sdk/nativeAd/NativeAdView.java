/*
 * Renders one native ad into the layout its view binder names, fills that layout from an ad
 * response, and turns clicks into tracker calls and a browser launch. The constructor inflates the
 * layout and registers a screen on/off receiver. onAdLoaded then builds a visibility tracker and
 * binds the ad data, storing the response in mAd, which each click handler checks before acting.
 * Impression trackers fire from the visibility tracker's callback, and click trackers fire only on
 * the first click. The receiver is unregistered by destroy or, when the context is an
 * AppCompatActivity, by that activity's ON_DESTROY event.
 */
package com.zensatia.ads.sdk.nativeAd;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.Glide;
import com.zensatia.ads.sdk.common.type.AdResponse;
import com.zensatia.ads.sdk.common.type.AdResponseNativeAd;
import com.zensatia.ads.sdk.common.type.AssetType;
import com.zensatia.ads.sdk.common.util.BrowserUtils;
import com.zensatia.ads.sdk.common.util.ObjectUtil;
import com.zensatia.ads.sdk.common.util.TrackerUtils;

public class NativeAdView extends FrameLayout implements LifecycleObserver {

    private static final String TAG = "NativeAdView";
    /**
     * The owning ad. It supplies the view binder and receives click and shown notifications.
     */
    private NativeAd mNativeAd;

    private Button mCallToActionView;
    private TextView mTitleView;
    private TextView mDescView;
    private ImageView mIconView;
    private MainAdView mImageView;

    private ImageView mOptoutImageView;
    private TextView mSponsoredTextView;

    /**
     * Supplies the layout resource and the ID of each child view, all read in loadLayout.
     */
    private NativeAdViewBinder mViewBinder;
    /**
     * Set at the end of loadAdData. Until then it is null, and every click handler returns early.
     */
    private AdResponse mAd;
    /**
     * Never reset, and shared by both click handlers. Click trackers therefore fire at most once
     * per view, while the link still opens on every click.
     */
    private boolean mClicked = false;

    private Context mContext;

    /**
     * The last window visibility seen. The screen receiver only acts while this counts as visible.
     */
    private int mScreenVisibility;
    private BroadcastReceiver mScreenStateReceiver;

    /**
     * Replaced on each onAdLoaded, after the previous tracker has been destroyed.
     */
    private NativeAdVisibilityTracker mVisibilityTracker;

    /**
     * The binder must be taken from the ad before loadLayout runs, because inflation reads its
     * layout and view IDs. The receiver is registered here, so it must later be released by
     * destroy or by the activity's ON_DESTROY.
     */
    public NativeAdView(Context context, NativeAd na) {
        super(context, null);
        mViewBinder = na.getViewBinder();
        mNativeAd = na;
        mContext = context;

        mScreenVisibility = getVisibility();

        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);

        registerScreenStateBroadcastReceiver();
        loadLayout();
    }

    /**
     * Casts the constructing context, so it throws ClassCastException if the view was built with a
     * context that is not an Activity.
     */
    public Activity getActivity() {
        return (Activity) mContext;
    }

    /**
     * Opens the URL through BrowserUtils and passes it this fixed list of package strings.
     */
    private void handleUrl(String url) {
        String[] packageList = {"sec", "chrome", "google"};
        BrowserUtils.launch(mContext, url, packageList);
    }

    /**
     * Only the asset types listed in the response are bound, so views for unlisted assets keep
     * their layout defaults. Each asset has its own try, so one failure skips only that asset. For
     * example, a null mDescView throws on DESC, but TITLE and CTA still bind.
     */
    private void loadAdData(final AdResponse response) {
        AdResponseNativeAd nativeAd = response.nativeAd;
        for (AssetType type : nativeAd.assetTypes) {
            try {
                switch (type) {
                    case TITLE:
                        mTitleView.setText(nativeAd.title);
                        break;
                    case CTA:
                        mCallToActionView.setText(nativeAd.cta);
                        // The CTA button gets its own listener, which runs the same steps as a tap
                        // on the whole layout.
                        mCallToActionView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onCallToActionClicked();
                            }
                        });
                        break;
                    case DESC:
                        mDescView.setText(nativeAd.desc);
                        break;

                    case MAIN_IMAGE:
                        // Glide loads the images asynchronously into the target views.
                        Glide.with(mContext).load(Uri.parse(nativeAd.img_main)).into(mImageView);
                        break;
                    case ICON_IMAGE:
                        Glide.with(mContext).load(Uri.parse(nativeAd.img_icon)).into(mIconView);
                        break;

                    case SPONSORED:
                        mSponsoredTextView.setText(nativeAd.sponsored);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {}
        }

        // Bound whenever the response carries an opt-out image, whatever the asset list says.
        if(ObjectUtil.isNotEmpty(nativeAd.optoutimg)) {
            Glide.with(mContext).load(Uri.parse(nativeAd.optoutimg)).into(mOptoutImageView);
            mOptoutImageView.setClickable(true);
            mOptoutImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    onOptoutImageClicked(nativeAd.optouturl);
                }
            });
        }

        // Stored only after binding, so the click handlers stay inactive until the views are
        // filled.
        this.mAd = response;
    }

    private void loadAttrs(AttributeSet attrs) {
    }

    /**
     * Inflates the binder's layout with no parent and makes its root clickable, so a tap that no
     * child listener takes counts as an ad click. findViewById returns null for an ID the layout
     * lacks, so any of these fields may end up null.
     */
    private void loadLayout() {

        View v = LayoutInflater.from(mContext).inflate(mViewBinder.getLayoutResId(), null);

        v.setClickable(true);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAdClicked();
            }
        });

        // Clears earlier children, so this view holds only the one inflated layout.
        removeAllViews();
        addView(v);

        try {
            mTitleView = v.findViewById(mViewBinder.getTitleResId());
        } catch (Exception e) {}
        try {
            mDescView = v.findViewById(mViewBinder.getDescResId());
        } catch (Exception e) {}
        try {
            mImageView = v.findViewById(mViewBinder.getMainImageResId());
        } catch (Exception e) {}
        try {
            mIconView = v.findViewById(mViewBinder.getIconImageResId());
        } catch (Exception e) {}

        try {
            mOptoutImageView = v.findViewById(mViewBinder.getOptoutResId());
        } catch (Exception e) {}

        try {
            mSponsoredTextView = v.findViewById(mViewBinder.getSponsoredResId());
        } catch (Exception e) {}
        try {
            mCallToActionView = v.findViewById(mViewBinder.getCtaResId());
        } catch (Exception e) {}
    }

    /**
     * Ignored until an ad is bound. Every click notifies the owning ad and opens the ad link, but
     * only the first fires the click trackers. For example, three taps give three notifications
     * and three launches but one tracker batch.
     */
    private void onAdClicked() {
        if (mAd == null) {
            return;
        }

        if (mNativeAd == null) {
            return;
        }

        mNativeAd.notifyAdClicked();

        if (!mClicked) {
            TrackerUtils.fireTrackers(mAd.ctrackers);
        }

        handleUrl(mAd.nativeAd.link);

        mClicked = true;
    }

    /**
     * Runs the same sequence as onAdClicked and shares mClicked with it. A CTA tap after a layout
     * tap therefore fires no further trackers.
     */
    private void onCallToActionClicked() {
        if (mAd == null) {
            return;
        }

        if (mNativeAd == null) {
            return;
        }

        mNativeAd.notifyAdClicked();

        if (!mClicked) {
            TrackerUtils.fireTrackers(mAd.ctrackers);
        }

        handleUrl(mAd.nativeAd.link);

        mClicked = true;
    }

    /**
     * Only opens the opt-out URL. It does not notify the ad, fire trackers or set mClicked.
     */
    private void onOptoutImageClicked(String optouturl) {
        if (mAd == null) {
            return;
        }

        handleUrl(optouturl);
    }

    /**
     * The receiver maps a user-present broadcast to VISIBLE and a screen-off broadcast to GONE. It
     * does so only while the stored window visibility counts as visible. Observing the activity
     * lifecycle lets onDestroy unregister the receiver together with the activity.
     */
    private void registerScreenStateBroadcastReceiver() {
        mScreenStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!com.zensatia.ads.sdk.common.util.Visibility.isScreenVisible(mScreenVisibility) || intent == null) {
                    return;
                }
                String action = intent.getAction();
                if (Intent.ACTION_USER_PRESENT.equals(action)) {
                    setAdVisibility(View.VISIBLE);
                } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    setAdVisibility(View.GONE);
                }
            }
        };

        final IntentFilter screenStateFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        screenStateFilter.addAction(Intent.ACTION_USER_PRESENT);
        mContext.registerReceiver(mScreenStateReceiver, screenStateFilter);

        if (mContext instanceof AppCompatActivity) {
            ((AppCompatActivity) mContext).getLifecycle().addObserver(this);
        }
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException. That is
     * caught and logged here, so both destroy and onDestroy can run.
     */
    private void unregisterScreenStateBroadcastReceiver() {
        try {
            mContext.unregisterReceiver(mScreenStateReceiver);
        } catch (Exception e) {
            Log.e(TAG, "Failed to unregister screen state broadcast receiver (never registered).");
        }
    }

    /**
     * Unregisters the screen receiver and drops the inflated layout.
     */
    public void destroy() {
        unregisterScreenStateBroadcastReceiver();
        removeAllViews();
    }

    /**
     * Binds into the views that loadLayout found, so it relies on the constructor having run.
     */
    public void onAdLoaded(final AdResponse response) {

        if (mVisibilityTracker != null) {
            mVisibilityTracker.destroy();
        }

        mVisibilityTracker = new NativeAdVisibilityTracker(mContext, this, 10, 10);
        mVisibilityTracker.setNativeAdVisibilityTrackerListener(new NativeAdVisibilityTracker.NativeAdVisibilityTrackerListener() {
            @Override
            public void onVisibilityChanged() {
                // The tracker exists before loadAdData stores the response, so mAd is checked.
                // Each callback fires the impression trackers and notifies the ad that it was
                // shown.
                if(mAd != null) {
                    TrackerUtils.fireTrackers(mAd.itrackers);

                    mNativeAd.notifyAdShown();
                }
            }
        });

        loadAdData(response);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        // mScreenVisibility is updated only when the Visibility helper reports a change. The
        // screen receiver reads this stored value later.
        if (com.zensatia.ads.sdk.common.util.Visibility.hasScreenVisibilityChanged(mScreenVisibility, visibility)) {
            mScreenVisibility = visibility;
            setAdVisibility(visibility);
        }
    }

    private void setAdVisibility(int visibility) {
        if (com.zensatia.ads.sdk.common.util.Visibility.isScreenVisible(visibility)) {
        } else {
        }
    }

    /**
     * Runs on the activity's ON_DESTROY when this view observes it. It releases the receiver and
     * detaches the observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        unregisterScreenStateBroadcastReceiver();

        if (mContext instanceof AppCompatActivity) {
            ((AppCompatActivity) mContext).getLifecycle().removeObserver(this);
        }
    }

    public void setWindowInsets(WindowInsets insets) {

    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // Insets are passed on only from Android P (API 28) up.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setWindowInsets(insets);
        }
        return super.onApplyWindowInsets(insets);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setWindowInsets(this.getRootWindowInsets());
        }
    }
}
