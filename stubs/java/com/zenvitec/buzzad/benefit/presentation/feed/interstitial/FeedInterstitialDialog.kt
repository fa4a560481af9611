package com.zenvitec.buzzad.benefit.presentation.feed.interstitial

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.ad.AdRequestConfig
import com.zenvitec.buzzad.benefit.core.ad.AdType
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.models.Ad

/** Stand-in for the ad SDK's interstitial host (not in this tree): shows and closes an interstitial of a unit. */
interface FeedInterstitialAdExhibitor {
    fun showInterstitialAd(unitId: String)
    fun closeInterstitialAd()
}

/**
 * Stand-in for the ad SDK's interstitial screen (not in this tree): shows the ad that the ad server
 * has for the unit with a button; the button (or no ad to show) ends it with RESULT_OK, back
 * cancels it. The button of an exit ad reads "Exit".
 */
class FeedInterstitialDialog : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var ad: Ad? = null
        intent.getStringExtra(EXTRA_UNIT_ID)?.let { unitId ->
            AdsLoader(unitId).load(object : AdsLoader.OnAdsLoadedListener {
                override fun onAdsLoaded(ads: Collection<Ad>) {
                    ad = ads.firstOrNull()
                }

                override fun onError(exception: AdError) = Unit
            }, AdRequestConfig.Builder().count(1).supportedTypes(AdType.values().toList()).build())
        }
        val shown = ad ?: return done()
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = shown.id })
            addView(Button(context).apply {
                text = if (intent.getBooleanExtra(EXTRA_IS_EXIT_AD, false)) "Exit" else "Close"
                setOnClickListener { done() }
            })
        })
    }

    private fun done() {
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        private const val PREFIX = "com.zenvitec.buzzad.benefit.presentation.feed.adninterstitial.FeedInterstitialDialog."
        const val EXTRA_UNIT_ID = PREFIX + "unitId"
        const val EXTRA_IS_EXIT_AD = PREFIX + "isExitAd"
    }
}
