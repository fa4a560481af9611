package com.zenvitec.buzzad.benefit.presentation.feed.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.ad.AdRequestConfig
import com.zenvitec.buzzad.benefit.core.ad.AdType
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.core.network.ApiException

/** Stand-in for the ad SDK's banner events (not in this tree). */
interface FeedBannerAdEventListener {
    fun onAdLoadFailed(throwable: Throwable)
    fun onAdLoaded()
    fun onImpressed()
    fun onClicked()
}

/**
 * Stand-in for the ad SDK's feed banner (not in this tree): shows the first ad that the ad server
 * has for the banner unit (AdsLoader); none is a failed load.
 */
class FeedBannerAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun load(unitId: String, listener: FeedBannerAdEventListener) {
        AdsLoader(unitId).load(object : AdsLoader.OnAdsLoadedListener {
            override fun onAdsLoaded(ads: Collection<Ad>) {
                val ad = ads.firstOrNull() ?: return onError(AdError(ApiException.ErrorType.EMPTY_RESPONSE))
                removeAllViews()
                addView(TextView(context).apply { text = ad.id })
                listener.onAdLoaded()
            }

            override fun onError(exception: AdError) = listener.onAdLoadFailed(exception)
        }, AdRequestConfig.Builder().count(1).supportedTypes(AdType.values().toList()).build())
    }

    /** Nothing refreshes in this stand-in, so pausing and resuming have nothing to stop or start. */
    fun onPause() = Unit

    fun onResume() = Unit

    fun onDestroy() = removeAllViews()
}
