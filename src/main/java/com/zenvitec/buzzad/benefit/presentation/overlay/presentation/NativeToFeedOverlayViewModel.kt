/*
 * Fetches the feed's base reward and publishes it through a subject that the overlay view
 * subscribes to. It also forwards eligibility checks and show-time saves to the use case, and
 * tracks show and click events. A failed fetch, a missing feed unit or an invalid profile emits 0
 * instead of an error, so the subject never terminates and the view still shows its plain wording.
 */
package com.zenvitec.buzzad.benefit.presentation.overlay.presentation

import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzad.benefit.di.FeedUnitId
import com.zenvitec.buzzad.benefit.presentation.bi.NativeEventTracker
import com.zenvitec.buzzad.benefit.presentation.bi.NativeEventTracker.EventAttributeKey
import com.zenvitec.buzzad.benefit.presentation.bi.NativeEventTracker.EventName
import com.zenvitec.buzzad.benefit.presentation.bi.NativeEventTracker.EventType
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.overlay.domain.NativeToFeedOverlayUseCase
import com.zenvitec.lib.BuzzLog

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

internal class NativeToFeedOverlayViewModel(
    private val nativeToFeedOverlayUseCase: NativeToFeedOverlayUseCase,
    private val baseRewardUseCase: BaseRewardUseCase,
    private val nativeEventTracker: NativeEventTracker,
    private @FeedUnitId val feedUnitId: String?,
    buzzAdBenefitCore: BuzzAdBenefitCore
) {

    companion object {
        private const val LOG_TAG = "NativeToFeedOverlayViewModel"
    }

    /**
     * A PublishSubject keeps nothing, so an amount emitted while the view is not subscribed is
     * lost.
     */
    val baseRewardAmount: PublishSubject<Int> = PublishSubject.create<Int>()
    /**
     * Holds running fetches so that clear() can cancel them.
     */
    private val disposables = CompositeDisposable()
    /**
     * The profile is read once, at construction.
     */
    private val userProfile: UserProfile = buzzAdBenefitCore.getUserProfile()


    private fun fetchBaseRewardAmount(): Single<Int> {
        return if (feedUnitId != null && isProfileValid(userProfile)) {
            // isProfileValid has checked that userId and adId are non-null.
            val userId = userProfile.userId!!
            val adId = userProfile.adId!!
            val deviceId = userProfile.userDeviceId
            // Only the amount of the fetched BaseReward is passed on.
            baseRewardUseCase.fetchFeedBaseReward(userId, adId, deviceId, feedUnitId)
                .map { baseReward -> baseReward.amount }
        } else Single.error(Throwable("Cannot fetch base reward amount"))
    }


    private fun isProfileValid(userProfile: UserProfile?): Boolean {
        // A profile counts only if it has a user id and an ad id and is registered.
        return userProfile?.userId != null && userProfile.adId != null && !userProfile.isNotRegistered
    }


    fun canUseNativeToFeedOverlay(nativeAd: NativeAd?): Boolean {
        return nativeToFeedOverlayUseCase.canUseNativeToFeedOverlay(nativeAd)
    }


    fun clear() {
        disposables.clear()
    }


    fun trackClickEvent(isBaseRewardUIVisible: Boolean) {
        // The flag records whether the reward badge was visible when the user clicked.
        nativeEventTracker.trackEvent(
            EventType.NATIVE_TO_FEED_OVERLAY_CLICK,
            EventName.FEED_ENTRY,
            mapOf(EventAttributeKey.WITH_BASE_REWARD.toString() to isBaseRewardUIVisible)
        )
    }


    fun trackShowEvent(isBaseRewardUIVisible: Boolean) {
        nativeEventTracker.trackEvent(
            EventType.NATIVE_TO_FEED_OVERLAY_SHOW,
            EventName.FEED_ENTRY,
            mapOf(EventAttributeKey.WITH_BASE_REWARD.toString() to isBaseRewardUIVisible)
        )
    }


    /**
     * Every call starts a new fetch. For example, with no feed unit id the Single fails at once,
     * the error is logged, and 0 is emitted.
     */
    fun updateBaseRewardAmount() {
        fetchBaseRewardAmount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { baseRewardAmount.onNext(it) },
                {
                    BuzzLog.d(LOG_TAG, it)
                    baseRewardAmount.onNext(0)
                }
            )
            .addTo(disposables)
    }


    fun updateLastShownTimestamp() {
        nativeToFeedOverlayUseCase.updateLastShownTimestamp()
    }

}
