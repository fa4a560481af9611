package com.zensatia.ads.sdk.nativeAd;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

/**
 * Reports once, to its listener, that the view has been on screen with at least
 * minVisiblePercent of its area for at least minVisibleMillis. It checks while the view is
 * attached to a window.
 */
public class NativeAdVisibilityTracker implements View.OnAttachStateChangeListener {

    public interface NativeAdVisibilityTrackerListener {
        void onVisibilityChanged();
    }

    private static final long CHECK_MILLIS = 100;

    private final View mView;
    private final int mMinVisiblePercent;
    private final int mMinVisibleMillis;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Rect mRect = new Rect();
    private final Runnable mCheck = this::check;
    private NativeAdVisibilityTrackerListener mListener;
    private long mVisibleSince = -1;
    private boolean mDone;

    public NativeAdVisibilityTracker(Context context, View view, int minVisiblePercent, int minVisibleMillis) {
        mView = view;
        mMinVisiblePercent = minVisiblePercent;
        mMinVisibleMillis = minVisibleMillis;
        mView.addOnAttachStateChangeListener(this);
        if (mView.isAttachedToWindow()) {
            mHandler.post(mCheck);
        }
    }

    public void setNativeAdVisibilityTrackerListener(NativeAdVisibilityTrackerListener listener) {
        mListener = listener;
    }

    public void destroy() {
        mDone = true;
        mHandler.removeCallbacks(mCheck);
        mView.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        mHandler.removeCallbacks(mCheck);
        mHandler.post(mCheck);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        mHandler.removeCallbacks(mCheck);
        mVisibleSince = -1;
    }

    private void check() {
        if (mDone) {
            return;
        }
        if (isVisibleEnough()) {
            long now = SystemClock.uptimeMillis();
            if (mVisibleSince < 0) {
                mVisibleSince = now;
            }
            if (now - mVisibleSince >= mMinVisibleMillis && mListener != null) {
                mDone = true;
                mListener.onVisibilityChanged();
                return;
            }
        } else {
            mVisibleSince = -1;
        }
        mHandler.postDelayed(mCheck, CHECK_MILLIS);
    }

    private boolean isVisibleEnough() {
        if (!mView.isShown() || mView.getWindowVisibility() != View.VISIBLE || !mView.getGlobalVisibleRect(mRect)) {
            return false;
        }
        long area = (long) mView.getWidth() * mView.getHeight();
        return area > 0 && (long) mRect.width() * mRect.height() * 100 >= area * mMinVisiblePercent;
    }
}
