package com.zenvitec.buzzad.benefit.presentation.overlay

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.BuzzAdBenefitConfig
import com.zenvitec.buzzad.benefit.core.ad.AdType
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.nativead.R
import com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetDialogFragment
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.presentation.overlay.data.NativeToFeedOverlayLocalDataSource
import com.zenvitec.buzzad.benefit.presentation.overlay.data.NativeToFeedOverlayRepositoryImpl
import com.zenvitec.buzzad.benefit.presentation.overlay.domain.NativeToFeedOverlayUseCase
import com.zenvitec.buzzad.benefit.presentation.overlay.domain.TimeService
import com.zenvitec.buzzad.benefit.presentation.overlay.presentation.NativeToFeedOverlayView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** The native-to-feed overlay over a clicked native ad. Also the README's example. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NativeToFeedOverlayTest {
    @Before
    fun setUp() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun nativeAd(type: Creative.Type = Creative.Type.NATIVE, clicked: Boolean = true) =
        NativeAd("native-unit", Ad("ad-1", AdType.NATIVE, Creative(type))).apply { isImpressed = true; isClicked = clicked }

    /** Shows the overlay over a clicked native ad and returns it with its texts. */
    private fun showOverlay(): Pair<NativeToFeedOverlayView, String> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = NativeToFeedOverlayView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(view) })
        view.updateNativeAd(nativeAd())
        view.onWindowFocusChanged(true)
        shadowOf(Looper.getMainLooper()).idle()
        val texts = listOf(R.id.nativeToFeedOverlayAssistiveText, R.id.nativeToFeedOverlayEmphasizedText, R.id.nativeToFeedOverlayNotificationBadgeText)
            .joinToString(" | ") { view.findViewById<TextView>(it).text }
        return view to texts
    }

    private fun tracked() = ShadowLog.getLogsForTag("NativeEventTracker").map { it.msg }

    @Test
    fun example() {
        val app = RuntimeEnvironment.getApplication()
        BuzzAdBenefitBase.init(app, "app-example", BuzzAdBenefitConfig(FeedConfig("feed-unit")))
        BuzzAdBenefitBase.getInstance().core.run {
            setUserProfile(UserProfile("user-1", "ad-id-1", 7))
            baseRewardUseCase.setFeedBaseReward("feed-unit", 25)
        }

        val (view, texts) = showOverlay()
        println("Overlay over the clicked native ad: visible=${view.visibility == View.VISIBLE}, texts: $texts")
        println("Tracked: ${tracked()}")
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals("Rewards are waiting in the feed | Get 25 points | 9+", texts)
        assertEquals(listOf("native-unit NATIVE_TO_FEED_OVERLAY_SHOW FEED_ENTRY {WITH_BASE_REWARD=true}"), tracked())

        view.findViewById<View>(R.id.nativeToFeedOverlayRippleView).performClick()
        assertEquals("native-unit NATIVE_TO_FEED_OVERLAY_CLICK FEED_ENTRY {WITH_BASE_REWARD=true}", tracked().last())
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = (view.context as AppCompatActivity).supportFragmentManager.findFragmentByTag(FeedBottomSheetDialogFragment.TAG)!!
        val entryPoint = sheet.requireArguments().getParcelable<EntryPoint>(FeedBottomSheetDialogFragment.ENTRY_POINT)!!
        println("The tap opens ${sheet.javaClass.simpleName}, entry point ${entryPoint.type} of ${entryPoint.unitId}")
        assertEquals(listOf(EntryPoint.Type.NATIVE_TO_FEED_OVERLAY, "native-unit"), listOf(entryPoint.type, entryPoint.unitId))

        // Losing focus hides it; it was shown just now, so regaining focus keeps it hidden
        view.onWindowFocusChanged(false)
        view.onWindowFocusChanged(true)
        shadowOf(Looper.getMainLooper()).idle()
        println("After focus lost and regained: visible=${view.visibility == View.VISIBLE}")
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun withoutBaseRewardTheOverlayShowsNoReward() {
        // No user profile set: the reward cannot be fetched and counts as 0
        BuzzAdBenefitBase.init(RuntimeEnvironment.getApplication(), "app-no-reward", BuzzAdBenefitConfig(FeedConfig("feed-unit")))
        val (view, texts) = showOverlay()
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals("Discover more in the feed | Go to the feed | 0", texts)
        assertEquals(View.GONE, view.findViewById<View>(R.id.nativeToFeedOverlayNotificationBadge).visibility)
        assertEquals("native-unit NATIVE_TO_FEED_OVERLAY_SHOW FEED_ENTRY {WITH_BASE_REWARD=false}", tracked().last())
    }

    @Test
    fun eligibilityRule() {
        val repository = NativeToFeedOverlayRepositoryImpl(
            NativeToFeedOverlayLocalDataSource(PreferenceStore(RuntimeEnvironment.getApplication(), "app-rules"))
        )
        val useCase = NativeToFeedOverlayUseCase(repository, TimeService(), "feed-unit")

        // Never shown before: a clicked, non-video native ad qualifies
        assertTrue(useCase.canUseNativeToFeedOverlay(nativeAd()))
        assertFalse(NativeToFeedOverlayUseCase(repository, TimeService(), null).canUseNativeToFeedOverlay(nativeAd()))
        assertFalse(useCase.canUseNativeToFeedOverlay(null))
        assertFalse(useCase.canUseNativeToFeedOverlay(nativeAd(clicked = false)))
        assertFalse(useCase.canUseNativeToFeedOverlay(nativeAd(Creative.Type.VAST)))
        assertFalse(useCase.canUseNativeToFeedOverlay(nativeAd(Creative.Type.VIDEO)))

        // At least 60 minutes since it was last shown (the time kept in the data store)
        val now = TimeService().getCurrentTimestamp()
        repository.saveLastShownTimestamp(now - 59 * 60)
        assertFalse(useCase.canUseNativeToFeedOverlay(nativeAd()))
        repository.saveLastShownTimestamp(now - 60 * 60)
        assertTrue(useCase.canUseNativeToFeedOverlay(nativeAd()))
    }
}
