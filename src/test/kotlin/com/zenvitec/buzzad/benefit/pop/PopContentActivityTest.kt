package com.zenvitec.buzzad.benefit.pop

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.BuzzAdBenefitConfig
import com.zenvitec.buzzad.benefit.core.ad.AdType
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.pop.eventbus.PopContentActivityCloseButton
import com.zenvitec.buzzad.benefit.pop.eventbus.PopContentActivityFinish
import com.zenvitec.buzzad.benefit.pop.eventbus.PopControlServicePopIconState
import com.zenvitec.buzzad.benefit.pop.application.BuzzAdPopInternal
import com.zenvitec.buzzad.benefit.pop.eventbus.PopNavigateToPedometer
import com.zenvitec.buzzad.benefit.pop.eventbus.PopNavigateToPedometerHistory
import com.zenvitec.buzzad.benefit.pop.eventbus.RxBus
import com.zenvitec.buzzad.benefit.pop.toolbar.DefaultPopToolbarHolder
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.interstitial.FeedInterstitialDialog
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSettings

/** The pop feed screen. Also the README's example. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PopContentActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val iconStates = ArrayList<String>()

    @Before
    fun setUp() {
        com.zenvitec.lib.rxbus.RxBus.listen(PopControlServicePopIconState::class.java).subscribe { iconStates.add(it.state.name) }
        ShadowSettings.setCanDrawOverlays(true)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun initPop(exitUnitId: String? = null) {
        val feedConfig = FeedConfig("pop-feed", feedToolbarHolderClass = DefaultPopToolbarHolder::class.java)
        BuzzAdBenefitBase.init(app, "app-pop", BuzzAdBenefitConfig(feedConfig))
        BuzzAdPop.init(app, PopConfig("pop-unit", feedConfig, popExitUnitId = exitUnitId))
    }

    private fun intent(unitId: String? = "pop-unit") =
        Intent(app, PopContentActivity::class.java).apply { unitId?.let { putExtra(PopContentActivity.EXTRA_UNIT_ID, it) } }

    private fun open(): ActivityController<PopContentActivity> {
        val controller = Robolectric.buildActivity(PopContentActivity::class.java, intent()).setup()
        idle()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick()
        idle()
        return controller
    }

    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Test
    fun example() {
        AdsLoader.serve("pop-feed", listOf(Ad("ad-1", AdType.NATIVE, Creative(Creative.Type.NATIVE), reward = 7)))
        initPop()
        BuzzAdBenefitBase.getInstance().core.sdkFeedGame.setNotificationCount(3)
        val activity = open().get()

        val toolbar = activity.findViewById<ViewGroup>(R.id.toolbarLayout)
        val close = activity.findViewById<View>(R.id.popCloseButton)
        println("Pop toolbar: ${texts(toolbar)}; feed: ${texts(activity.feedFragment.adTabFragment.requireView())}")
        println("Close button: '${texts(close)[0]}' visible=${close.visibility == View.VISIBLE}; pop icon asked to ${iconStates}")
        assertEquals(listOf("7 P", "Roulette (3)"), texts(toolbar))
        assertEquals(listOf("ad-1"), texts(activity.feedFragment.adTabFragment.requireView()))
        assertEquals(View.INVISIBLE, close.visibility)
        assertEquals(listOf("HIDE"), iconStates)

        // The pop's service shows the close button; a tap closes the screen
        RxBus.publish(PopContentActivityCloseButton())
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        println("After close: finishing=${activity.isFinishing}; tracked ${logs("PopEventTracker")}")
        assertTrue(activity.isFinishing)
        assertEquals(listOf("pop-unit SHOW POP_FEED", "pop-unit FEED_CLICK CLOSE_BUTTON"), logs("PopEventTracker"))
    }

    @Test
    fun withoutUnitIdOrPopItFinishes() {
        initPop()
        assertTrue(Robolectric.buildActivity(PopContentActivity::class.java, intent(null)).create().get().isFinishing)

        // A deep link may give the unit id; it opens its page
        val deepLink = intent(null).setData(Uri.parse("${app.packageName}://pedometer?unit_id=pop-unit"))
        assertFalse(Robolectric.buildActivity(PopContentActivity::class.java, deepLink).create().get().isFinishing)
        assertTrue(logs("PopNavigator").single().startsWith("launchPedometer "))

        BuzzAdPopInternal.popComponent = null
        assertTrue(Robolectric.buildActivity(PopContentActivity::class.java, intent()).create().get().isFinishing)
    }

    @Test
    fun exitInterstitialBeforeClosing() {
        AdsLoader.serve("exit-unit", listOf(Ad("exit-ad", AdType.NATIVE, Creative(Creative.Type.NATIVE))))
        initPop(exitUnitId = "exit-unit")
        val activity = open().get()
        val close = activity.findViewById<View>(R.id.popCloseButton)
        close.performClick()
        val shown = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FeedInterstitialDialog::class.java.name, shown.intent.component?.className)
        assertEquals("exit-unit", shown.intent.getStringExtra(FeedInterstitialDialog.EXTRA_UNIT_ID))
        assertTrue(shown.intent.getBooleanExtra(FeedInterstitialDialog.EXTRA_IS_EXIT_AD, false))
        assertFalse(activity.isFinishing)

        // Within a second a second tap shows none; later, back does the same as the button
        close.performClick()
        assertEquals(null, shadowOf(activity).nextStartedActivityForResult)
        Thread.sleep(1001)
        activity.onBackPressed()
        assertEquals(shown.requestCode, shadowOf(activity).nextStartedActivityForResult.requestCode)

        // The interstitial shows its ad; leaving it by back keeps the pop, by its button closes the pop
        val interstitial = Robolectric.buildActivity(FeedInterstitialDialog::class.java, shown.intent).setup().get()
        assertEquals(listOf("exit-ad", "Exit"), texts(interstitial.findViewById(android.R.id.content)))
        shadowOf(activity).receiveResult(shown.intent, Activity.RESULT_CANCELED, null)
        assertFalse(activity.isFinishing)
        (interstitial.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(interstitial).resultCode)
        shadowOf(activity).receiveResult(shown.intent, shadowOf(interstitial).resultCode, null)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun busCommandsAndIconStates() {
        initPop()
        val controller = open()
        val activity = controller.get()
        RxBus.publish(PopNavigateToPedometer())
        RxBus.publish(PopNavigateToPedometerHistory())
        val session = activity.popEventSession.id
        // (screens of the other tests still listen to the bus)
        assertEquals(listOf("launchPedometer $session", "launchPedometerHistory $session"), logs("PopNavigator").filter { session in it })
        controller.pause().stop()
        RxBus.publish(PopContentActivityFinish())
        assertTrue(activity.isFinishing)
        controller.destroy()

        // Turning the screen off closes the pop icon and the screen (a destroyed one no longer hears it)
        val other = open().get()
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        idle()
        assertTrue(other.isFinishing)
        assertEquals(listOf("HIDE", "COLLAPSE", "HIDE", "CLOSE"), iconStates)
    }

    @Test
    fun overlayPermissionIsAskedThenThePopShows() {
        ShadowSettings.setCanDrawOverlays(false)
        initPop()
        val activity = open().get()
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.intent.action)
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null)
        assertFalse(activity.isFinishing)

        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null)
        assertEquals(listOf("showPop"), logs("ShowPopUseCase"))
        assertEquals("COLLAPSE", iconStates.last())
        assertTrue(activity.isFinishing)
    }
}
