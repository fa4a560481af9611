package com.zenvitec.buzzad.benefit.presentation.overlay.domain

import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.di.FeedUnitId
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.lib.BuzzLog

internal class NativeToFeedOverlayUseCase(
    val repository: NativeToFeedOverlayRepository,
    val timeService: TimeService,
    private @FeedUnitId val feedUnitId: String?,
) {

    companion object {
        private const val LOG_TAG = "NativeToFeedOverlayUseCase"
    }


    /**
     * Check whether the overlay remains hidden for more than the interval.
     */
    fun isDisplayIntervalElapsed(lastShownTimestamp: Int): Boolean {
        val lastShownTimeDistanceInMinutes = timeService.getElapsedTimeFrom(lastShownTimestamp)
        // The bound is inclusive. For example, an elapsed value of 60 against an interval of 60
        // returns true.
        return lastShownTimeDistanceInMinutes >= repository.loadMinimumDisplayInterval()
    }


    fun isCreativeEligible(creative: Creative?): Boolean {
        // A null creative and the VAST and VIDEO types are rejected. Every other type is eligible.
        return creative != null && creative.type != Creative.Type.VAST && creative.type != Creative.Type.VIDEO
    }


    fun isNativeAdEligible(nativeAd: NativeAd?): Boolean {
        // A null ad is ineligible. The ad must be both impressed and clicked before its creative
        // is checked.
        return nativeAd?.let {
            nativeAd.isImpressed
                    && nativeAd.isClicked
                    && isCreativeEligible(nativeAd.getAd().creative)
        } ?: false
    }


    /**
     * Check if the overlay can be used.
     *
     * Requirements
     * 1. feedUnitId is not null
     * 2. The minimum display interval has passed since the last time the overlay was shown
     * 3. The Native Ad was impressed and clicked, and its creative is not a video
     */
    fun canUseNativeToFeedOverlay(nativeAd: NativeAd?): Boolean {
        val hasFeedUnitId = feedUnitId != null
        // All three checks run before the log line, so each result is logged even when an earlier
        // one fails.
        val isDisplayIntervalElapsed = isDisplayIntervalElapsed(repository.loadLastShownTimestamp())
        val isNativeAdEligible = isNativeAdEligible(nativeAd)

        BuzzLog.d(LOG_TAG, "feedUnitId: $feedUnitId isTimestampEligible: $isDisplayIntervalElapsed isNativeAdEligible:$isNativeAdEligible")
        return hasFeedUnitId
                && isDisplayIntervalElapsed
                && isNativeAdEligible
    }


    fun updateLastShownTimestamp() {
        repository.saveLastShownTimestamp(timeService.getCurrentTimestamp())
    }

}
