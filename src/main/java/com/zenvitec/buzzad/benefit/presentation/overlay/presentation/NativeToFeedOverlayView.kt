/*
 * Android view that offers a shortcut from a native ad to the feed. updateNativeAd injects a view
 * model for the ad's unit and subscribes to its baseRewardAmount subject. When the window gains
 * focus and the ad is eligible, the view model fetches the reward amount and emits it. The view
 * then fills in text and badge, fades in, records the show time and tracks a show event. When
 * focus is lost or the ad is not eligible, pending fetches are cancelled and the overlay hides.
 * Until updateNativeAd has run, viewModel is unset and the window callbacks do nothing.
 */
package com.zenvitec.buzzad.benefit.presentation.overlay.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenvitec.buzzad.benefit.nativead.R
import com.zenvitec.buzzad.benefit.presentation.ZenvitecTheme
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponentProvider
import com.zenvitec.buzzad.benefit.presentation.di.NativeUnitId
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.presentation.navigation.NavigateCommand
import com.zenvitec.dagger.base.Injection
import com.zenvitec.lib.BuzzLog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.Locale

/**
 * A view that guides Native to Feed overlay
 */
internal class NativeToFeedOverlayView : ConstraintLayout {

    companion object {
        /**
         * Amounts above this use the capped badge text, formatted with this number instead of the
         * amount.
         */
        private const val MAX_NOTIFICATION_BADGE_COUNT = 9
        private const val LOG_TAG = "NativeToFeedOverlayView"
    }

    /**
     * Only injectDependencies sets this, through inject(this). Callbacks check isInitialized
     * first, because reading it earlier would throw.
     */
    internal lateinit var viewModel: NativeToFeedOverlayViewModel

    /**
     * Holds at most the one baseRewardAmount subscription. It is cleared on detach and before
     * every rebind.
     */
    private val disposables = CompositeDisposable()
    /**
     * The ad from the last updateNativeAd call. Its unitId decides whether to inject again, and it
     * is passed to the eligibility check on each focus gain.
     */
    private var nativeAd: NativeAd? = null
    /**
     * If this is null, a click still tracks the event but navigates nowhere.
     */
    internal var navigateToFeedCommand: NavigateCommand? = null
    /**
     * Nothing in this class assigns this. It must be set before the first click, or navigateToFeed
     * throws when it reads this lateinit property.
     */
    @NativeUnitId
    internal lateinit var nativeUnitId: String


    constructor(context: Context) : this(context, null, 0)


    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    init {
        // Inflation must come first, because applyThemeColor looks up a view from this layout.
        inflate(context, R.layout.bzv_view_native_to_feed_overlay, this)
        applyThemeColor()
        // Starts hidden. Only a reward emission in bindBaseRewardAmount makes it visible.
        visibility = View.GONE
    }


    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (!this::viewModel.isInitialized) return
        // Eligibility is checked again on every focus gain. The fetched amount comes back through
        // the subject to bindBaseRewardAmount, not as a return value.
        if (hasWindowFocus && viewModel.canUseNativeToFeedOverlay(nativeAd)) {
            viewModel.updateBaseRewardAmount()
        } else {
            // Cancels any fetch still running, so a late result cannot show the overlay after
            // focus is gone.
            viewModel.clear()
            hideOverlay()
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Subscribes again after a detach dropped the subscription.
        if (this::viewModel.isInitialized) bindBaseRewardAmount()
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the view's subscription is dropped here. Fetches owned by the view model keep
        // running.
        disposables.clear()
    }


    /**
     * A filled oval in the given colour, used as the circular icon backdrop.
     */
    private fun createCircleBackground(color: Int): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.setColor(color)
        return drawable
    }


    private fun applyThemeColor() {
        val theme = ZenvitecTheme()
        // The theme's primary colour tints the circle behind the pop icon.
        val zenvitecColorPrimary = theme.getZenvitecColorPrimary(context)

        val layout = findViewById<FrameLayout>(R.id.nativeToFeedOverlayPopIconLayout)
        layout.background = createCircleBackground(zenvitecColorPrimary)
    }


    /**
     * The provider is looked up by its map key. The unchecked cast throws if nothing of that type
     * is stored there. inject sets viewModel for this unit.
     */
    private fun injectDependencies(
        nativeUnitId: String,
    ) {
        (Injection.providerMap["BuzzAdBenefit"] as NativeComponentProvider)
            .getNativeComponent(nativeUnitId)
            .inject(this)
    }


    private fun bindBaseRewardAmount() {
        // Clearing first keeps a rebind from leaving two subscriptions, which would show the
        // overlay and save the timestamp twice per emission.
        disposables.clear()
        viewModel.baseRewardAmount
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    showOverlay(it)
                    // Saving here restarts the display interval from this showing.
                    viewModel.updateLastShownTimestamp()
                },
                {
                    // The view model turns fetch errors into an emission of 0, so this branch only
                    // logs.
                    BuzzLog.d(LOG_TAG, it)
                }
            )
            .addTo(disposables)
    }


    private fun showOverlay(baseRewardAmount: Int) {
        // Text and badge must be set before trackShowEvent, because isNotificationBadgeShown reads
        // the badge state set here.
        updateAssistiveText(baseRewardAmount)
        updateEmphasizedText(baseRewardAmount)
        updateNotificationBadge(baseRewardAmount)
        // Draws the overlay above sibling views in the parent.
        this.bringToFront()
        visibility = View.VISIBLE
        startAnimation(AnimationUtils.loadAnimation(context, R.anim.zenvitec_fade_in_medium))
        viewModel.trackShowEvent(isNotificationBadgeShown())
    }


    private fun hideOverlay() {
        // The fade-out plays only if the overlay was on screen, so hiding an already hidden view
        // does not animate.
        if (visibility == View.VISIBLE) {
            startAnimation(AnimationUtils.loadAnimation(context, R.anim.zenvitec_fade_out_medium))
        }
        visibility = View.GONE
    }


    private fun updateAssistiveText(baseRewardAmount: Int) {
        val textView = findViewById<TextView>(R.id.nativeToFeedOverlayAssistiveText)
        // A positive amount selects the reward wording. An amount of 0, which a failed fetch also
        // produces, selects the plain wording.
        textView.text = if (baseRewardAmount > 0) {
            resources.getString(R.string.bzv_native_to_feed_overlay_with_base_reward_assistive_text)
        } else {
            resources.getString(R.string.bzv_native_to_feed_overlay_assistive_text)
        }
    }


    private fun updateEmphasizedText(baseRewardAmount: Int) {
        val textView = findViewById<TextView>(R.id.nativeToFeedOverlayEmphasizedText)
        textView.text = if (baseRewardAmount > 0) {
            // Locale.ROOT fixes how the number is formatted, whatever the device locale.
            String.format(
                Locale.ROOT,
                resources.getString(R.string.bzv_native_to_feed_overlay_with_base_reward_emphasized_text),
                baseRewardAmount
            )
        } else {
            resources.getString(R.string.bzv_native_to_feed_overlay_emphasized_text)
        }
    }


    private fun updateNotificationBadge(baseRewardAmount: Int) {
        val notificationBadgeLayout = findViewById<FrameLayout>(R.id.nativeToFeedOverlayNotificationBadge)
        // An amount of 0 hides the badge, even though the text below is still set to "0".
        notificationBadgeLayout.visibility = if (baseRewardAmount > 0) View.VISIBLE else View.GONE

        val notificationBadgeText = findViewById<TextView>(R.id.nativeToFeedOverlayNotificationBadgeText)

        // For example, 5 shows "5", while 12 shows the capped text formatted with 9.
        notificationBadgeText.text = if (baseRewardAmount > MAX_NOTIFICATION_BADGE_COUNT) {
            String.format(
                Locale.ROOT,
                resources.getString(R.string.bzv_native_to_feed_overlay_notification_badge_max_text),
                MAX_NOTIFICATION_BADGE_COUNT
            )
        } else {
            "$baseRewardAmount"
        }
    }


    /**
     * The show and click events report this as WITH_BASE_REWARD.
     */
    private fun isNotificationBadgeShown(): Boolean {
        return findViewById<FrameLayout>(R.id.nativeToFeedOverlayNotificationBadge).visibility == View.VISIBLE &&
                findViewById<TextView>(R.id.nativeToFeedOverlayNotificationBadgeText).text.isNotBlank()
    }


    fun updateNativeAd(nativeAd: NativeAd?) {
        nativeAd?.let {
            // Injection and rebinding happen only when the unit id differs from the previous ad's.
            // After a null ad, the stored unitId is null, so the next non-null ad always injects
            // again.
            if (it.unitId != this.nativeAd?.unitId) {
                injectDependencies(nativeAd.unitId)
                bindRippleClick()
            }
        }
        // A null ad is still stored, so later focus checks see it as ineligible and hide the
        // overlay.
        this.nativeAd = nativeAd
    }


    private fun bindRippleClick() {
        // Binding here attaches the subscription to the view model that was just injected.
        bindBaseRewardAmount()
        val rippleView = findViewById<View>(R.id.nativeToFeedOverlayRippleView)
        rippleView.setOnClickListener {
            viewModel.trackClickEvent(isNotificationBadgeShown())
            navigateToFeed()
        }
    }


    private fun navigateToFeed() {
        // The feed is tagged with the overlay entry type and this view's unit id before the
        // command runs.
        navigateToFeedCommand?.entryPoint = EntryPoint(
            EntryPoint.Type.NATIVE_TO_FEED_OVERLAY,
            nativeUnitId
        )
        navigateToFeedCommand?.execute(context)
    }

}
