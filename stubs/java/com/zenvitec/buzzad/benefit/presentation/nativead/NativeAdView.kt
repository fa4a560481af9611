package com.zenvitec.buzzad.benefit.presentation.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult

/** Stand-in for the ad SDK's native ad view (not in this tree): the view that holds one native ad, and its events. */
class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface OnNativeAdEventListener {
        fun onParticipated(view: NativeAdView, nativeAd: NativeAd)
        fun onImpressed(view: NativeAdView, nativeAd: NativeAd)
        fun onClicked(view: NativeAdView, nativeAd: NativeAd)
        fun onRewardRequested(view: NativeAdView, nativeAd: NativeAd)
        fun onRewarded(view: NativeAdView, nativeAd: NativeAd, rewardResult: RewardResult)
    }
}
