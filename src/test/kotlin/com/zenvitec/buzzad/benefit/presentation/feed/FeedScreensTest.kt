package com.zenvitec.buzzad.benefit.presentation.feed

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.BuzzAdBenefitConfig
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.core.ad.AdRevenueType
import com.zenvitec.buzzad.benefit.core.ad.AdType
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticleLoader
import com.zenvitec.buzzad.benefit.presentation.feed.config.FeedBannerConfig.Placement
import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.BuzzToolbarHolder
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzresource.bottomsheet.ZenvitecViewPagerBottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
import org.robolectric.util.ReflectionHelpers

/** The feed screens (FeedFragment in a host, the bottom sheet, the lowest-price notice). Also the README's examples. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedScreensTest {
    /** The host's header: the total reward. */
    class RewardHeader : FeedHeaderViewAdapter {
        override fun onCreateView(context: Context, parent: ViewGroup): View = TextView(context)
        override fun onBindView(view: View, reward: Int) {
            (view as TextView).text = "Total reward: $reward P"
        }
        override fun onDestroyView() = Unit
    }

    private fun ad(id: String, reward: Int, revenueType: AdRevenueType? = null) =
        Ad(id, AdType.NATIVE, Creative(Creative.Type.NATIVE), revenueType, reward)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private lateinit var controller: ActivityController<AppCompatActivity>

    private fun start(config: FeedConfig, prepare: BuzzAdBenefitCore.() -> Unit = {}): FeedFragment {
        BuzzAdBenefitBase.init(RuntimeEnvironment.getApplication(), "app-${config.unitId}", BuzzAdBenefitConfig(config))
        BuzzAdBenefitBase.getInstance().core.prepare()
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val host = controller.get()
        // As a host does in its onCreate: init first, then the fragment starts
        val fragment = FeedFragment()
        fragment.init(config, null, EntryPoint(EntryPoint.Type.POP, "pop-unit"))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    private fun answerConsent(agree: Boolean) {
        val consent = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        consent.getButton(if (agree) AlertDialog.BUTTON_POSITIVE else AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
    }

    private fun tracked() = ShadowLog.getLogsForTag("FeedEventTracker").map { it.msg.substringBefore(" session") }

    @Test
    fun example() {
        // What the ad server has: the feed's ads (one of them shopping), an article and the banner
        AdsLoader.serve("feed-example", listOf(ad("ad-1", 10), ad("ad-2", 5), ad("cps-1", 3, AdRevenueType.CPS)))
        NativeArticleLoader.serve("feed-example", listOf(NativeArticle("article-1")))
        AdsLoader.serve("banner-unit", listOf(ad("banner-ad", 0)))
        val config = FeedConfig(
            "feed-example", isArticlesEnabled = true, isTabUiEnabled = true, bannerUnitId = "banner-unit",
            bannerPlacement = Placement.HEADER, headerViewAdapterClass = RewardHeader::class.java,
        )
        val fragment = start(config) {
            setUserProfile(UserProfile("user-1", "ad-id-1", 7))
            baseRewardUseCase.setFeedBaseReward("feed-example", 25)
        }
        println("Consent asked: ${shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message}")
        answerConsent(agree = true)

        val root = fragment.requireView()
        val tabs = root.findViewById<TabLayout>(R.id.feedTabLayout)
        val shown = mapOf(
            "tabs" to (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() },
            "header" to texts(root.findViewById(R.id.feedFirstHeaderLayout)),
            "header banner" to texts(root.findViewById(R.id.bannerViewHeader)),
            "ads page" to texts(fragment.adTabFragment.requireView()),
            "shopping page" to texts(fragment.cpsTabFragment.requireView()),
            "base reward notification" to texts(root.findViewById(R.id.feedNotificationLayout)),
        )
        shown.forEach { (part, value) -> println("Feed $part: $value") }
        assertEquals(listOf("Ads", "Shopping"), shown["tabs"])
        assertNotNull(tabs.getTabAt(0)!!.icon)
        assertEquals(listOf("Total reward: 18 P"), shown["header"])
        assertEquals(listOf("banner-ad"), shown["header banner"])
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.bannerViewHeader).visibility)
        assertEquals(listOf("ad-1", "ad-2", "cps-1", "article-1"), shown["ads page"])
        assertEquals(listOf("cps-1"), shown["shopping page"])
        assertEquals(listOf("+25 P"), shown["base reward notification"])

        tabs.getTabAt(1)!!.select()
        println("Tracked: ${tracked()}")
        assertEquals(
            listOf(
                "feed-example FEED_CREATE FIRST_OPEN {ENTRY_POINT=POP, ENTRY_POINT_SESSION_ID=, ENTRY_POINT_UNIT_ID=pop-unit}",
                "feed-example FEED_CLICK TAB_SHOPPING {}",
            ), tracked()
        )
    }

    @Test
    fun homeTabLeadsToTheOtherPages() {
        AdsLoader.serve("feed-home", listOf(ad("ad-1", 1)))
        val fragment = start(FeedConfig("feed-home", isTabUiEnabled = true, isHomeTabEnabled = true))
        val tabs = fragment.requireView().findViewById<TabLayout>(R.id.feedTabLayout)
        assertEquals(listOf("Home", "Ads", "Shopping"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue((0 until tabs.tabCount).all { tabs.getTabAt(it)!!.icon == null })

        // The home page's links open the pages at 1 and 2; each page change is tracked by its tab
        val home = fragment.homeTabFragment.requireView() as ViewGroup
        val links = (home.getChildAt(0) as ViewGroup)
        links.getChildAt(1).performClick()
        assertEquals(2, fragment.viewPager.currentItem)
        links.getChildAt(0).performClick()
        assertEquals(1, fragment.viewPager.currentItem)
        assertEquals(listOf("feed-home FEED_CLICK TAB_SHOPPING {}", "feed-home FEED_CLICK TAB_AD {}"), tracked().drop(1))
    }

    @Test
    fun bannerGoesWhereConfigured() {
        AdsLoader.serve("banner-overlay", listOf(ad("overlay-ad", 0)))
        val overlay = start(FeedConfig("feed-overlay", bannerUnitId = "banner-overlay", bannerPlacement = Placement.OVERLAY)).requireView()
        assertEquals(listOf("overlay-ad"), texts(overlay.findViewById(R.id.bannerViewOverlay)))
        assertEquals(View.VISIBLE, overlay.findViewById<View>(R.id.bannerLayoutOverlay).visibility)
        assertEquals(emptyList<String>(), texts(overlay.findViewById(R.id.bannerViewHeader)))

        // No banner to serve: the header banner stays hidden; placement NONE loads none
        val failed = start(FeedConfig("feed-no-banner", bannerUnitId = "banner-empty", bannerPlacement = Placement.HEADER)).requireView()
        assertEquals(View.GONE, failed.findViewById<View>(R.id.bannerViewHeader).visibility)
        AdsLoader.serve("banner-none", listOf(ad("none-ad", 0)))
        val none = start(FeedConfig("feed-none", bannerUnitId = "banner-none")).requireView()
        assertEquals(emptyList<String>(), texts(none.findViewById(R.id.bannerViewHeader)) + texts(none.findViewById(R.id.bannerViewOverlay)))
    }

    @Test
    fun consentIsAskedAtEachStartAndItsGrantRefreshesThePages() {
        AdsLoader.serve("feed-consent", listOf(ad("ad-1", 1)))
        val fragment = start(FeedConfig("feed-consent"))
        val privacy = BuzzAdBenefitBase.getInstance().core.privacyPolicyManager
        AdsLoader.serve("feed-consent", listOf(ad("ad-1", 1), ad("ad-2", 1)))
        answerConsent(agree = false)
        assertFalse(privacy.isConsentGranted())
        assertEquals(listOf("ad-1"), texts(fragment.adTabFragment.requireView()))

        controller.pause().stop()
        val asked = ShadowAlertDialog.getLatestAlertDialog()
        controller.start().resume()
        idle()
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() !== asked)
        answerConsent(agree = true)
        assertTrue(privacy.isConsentGranted())
        assertEquals(listOf("ad-1", "ad-2"), texts(fragment.adTabFragment.requireView()))
        assertEquals(1, tracked().count { "FIRST_OPEN" in it })
    }

    @Test
    fun profileHeaderAsksUnregisteredUsersUntilTapped() {
        val fragment = start(FeedConfig("feed-profile", isProfileBannerEnabled = true))
        val second = fragment.requireView().findViewById<ViewGroup>(R.id.feedSecondHeaderLayout)
        assertEquals(listOf("Complete your profile to get more rewards"), texts(second))
        second.getChildAt(0).performClick()
        assertEquals(View.GONE, second.visibility)
    }

    @Test
    fun bottomSheetExample() {
        AdsLoader.serve("feed-sheet", listOf(ad("ad-1", 10)))
        val config = FeedConfig("feed-sheet", feedToolbarHolderClass = BuzzToolbarHolder::class.java)
        BuzzAdBenefitBase.init(RuntimeEnvironment.getApplication(), "app-sheet", BuzzAdBenefitConfig(config))
        BuzzAdBenefitBase.getInstance().core.sdkFeedGame.setNotificationCount(2)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = FeedBottomSheetDialogFragment().apply { arguments = Bundle().apply { putSerializable(FeedBottomSheetDialogFragment.FEED_CONFIG, config) } }
        sheet.show(host.supportFragmentManager, FeedBottomSheetDialogFragment.TAG)
        idle()
        answerConsent(agree = true)

        val bottomSheet = sheet.requireDialog().findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet)
        println("Sheet: full height=${bottomSheet.layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT}, behaviour ${behavior.javaClass.simpleName}")
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, bottomSheet.layoutParams.height)
        assertTrue(behavior is ZenvitecViewPagerBottomSheetBehavior)
        val feed = sheet.childFragmentManager.findFragmentByTag(FeedBottomSheetFeedFragment.TAG)!!
        val toolbar = feed.requireView().findViewById<ViewGroup>(R.id.toolbarLayout)
        val feedFragment = feed.childFragmentManager.findFragmentByTag(FeedFragment.TAG) as FeedFragment
        println("Toolbar: ${texts(toolbar)}; feed: ${texts(feedFragment.adTabFragment.requireView())}")
        assertEquals(listOf("10 P", "SETTINGS", "ROULETTE (2)", "INQUIRY"), texts(toolbar))
        assertEquals(listOf("ad-1"), texts(feedFragment.adTabFragment.requireView()))

        fun menu(name: String) {
            (0 until (toolbar.getChildAt(0) as ViewGroup).childCount).map { (toolbar.getChildAt(0) as ViewGroup).getChildAt(it) as TextView }
                .first { it.text.startsWith(name) }.performClick()
            idle()
        }
        menu("SETTINGS")
        val settings = sheet.childFragmentManager.fragments.last()
        println("Settings: ${texts(settings.requireView())}")
        assertEquals(listOf("Feed settings: feed-sheet"), texts(settings.requireView()))
        // Back closes the settings first, then the sheet
        sheet.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
        assertEquals(listOf(feed), sheet.childFragmentManager.fragments)
        assertTrue(sheet.requireDialog().isShowing)
        menu("ROULETTE")
        menu("INQUIRY")
        val logs = ShadowLog.getLogs().filter { it.tag in listOf("SdkFeedGame", "InquiryManager") }.map { it.msg }
        println("Menus reached: $logs; tracked: ${tracked()}")
        assertEquals(listOf("start in AppCompatActivity", "inquiry page of feed-sheet"), logs)
        assertEquals(
            listOf(
                "feed-sheet FEED PROFILE_BANNER {VISIBILITY=false}", "feed-sheet FEED SHOW {UNIT_ID=feed-sheet}",
                "feed-sheet FEED_SHOW SHOW {UNIT_ID=feed-sheet}", "feed-sheet FEED_CREATE FIRST_OPEN {ENTRY_POINT=, ENTRY_POINT_SESSION_ID=, ENTRY_POINT_UNIT_ID=}",
                // consent given: the tabs refresh and the listener hears of the feed again
                "feed-sheet FEED PROFILE_BANNER {VISIBILITY=false}", "feed-sheet SHOW ROULETTE {}",
            ), tracked()
        )

        // A menu clicked before the sheet closed is not handled again by the next sheet
        menu("SETTINGS")
        sheet.dismiss()
        idle()
        val next = FeedBottomSheetDialogFragment().apply { arguments = Bundle().apply { putSerializable(FeedBottomSheetDialogFragment.FEED_CONFIG, config) } }
        next.show(host.supportFragmentManager, FeedBottomSheetDialogFragment.TAG)
        idle()
        assertEquals(listOf(FeedBottomSheetFeedFragment::class.java), next.childFragmentManager.fragments.map { it.javaClass })
    }

    @Test
    fun unconfiguredUnitLeavesTheFeedUnsetUntilAConfiguredOne() {
        BuzzAdBenefitBase.init(RuntimeEnvironment.getApplication(), "app-units", BuzzAdBenefitConfig(FeedConfig("feed-configured")))
        val fragment = FeedFragment()
        fragment.init(RuntimeEnvironment.getApplication(), "not-configured")
        assertNull(fragment.config)
        fragment.init(RuntimeEnvironment.getApplication(), "feed-configured")
        assertEquals("feed-configured", fragment.config.unitId)
        assertNotNull(fragment.viewModelFactory)
    }

    @Test
    fun sheetWithoutConfigIsDismissed() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = FeedBottomSheetDialogFragment()
        sheet.show(host.supportFragmentManager, FeedBottomSheetDialogFragment.TAG)
        idle()
        assertNull(host.supportFragmentManager.findFragmentByTag(FeedBottomSheetDialogFragment.TAG))
        sheet.dismiss() // as a host may still do: nothing more to close
    }

    @Test
    fun recreatedHostShowsTheSheetsFeedAgain() {
        AdsLoader.serve("feed-rot", listOf(ad("rot-globe", 1), ad("rot-map", 1)))
        val config = FeedConfig("feed-rot")
        BuzzAdBenefitBase.init(RuntimeEnvironment.getApplication(), "app-rot", BuzzAdBenefitConfig(config))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        FeedBottomSheetDialogFragment().apply { arguments = Bundle().apply { putSerializable(FeedBottomSheetDialogFragment.FEED_CONFIG, config) } }
            .show(host.get().supportFragmentManager, FeedBottomSheetDialogFragment.TAG)
        idle()
        fun feed() = host.get().supportFragmentManager.findFragmentByTag(FeedBottomSheetDialogFragment.TAG)!!.childFragmentManager
            .findFragmentByTag(FeedBottomSheetFeedFragment.TAG)!!.childFragmentManager.findFragmentByTag(FeedFragment.TAG) as FeedFragment
        assertEquals(listOf("rot-globe", "rot-map"), texts(feed().adTabFragment.requireView()))
        ShadowLog.clear()
        host.recreate()
        idle()
        assertEquals(listOf("rot-globe", "rot-map"), texts(feed().adTabFragment.requireView()))
        assertTrue(tracked().contains("feed-rot FEED_SHOW SHOW {UNIT_ID=feed-rot}"))
    }

    @Test
    fun recreatedViewTellsTheTabsOfAppBarOffsets() {
        val fragment = start(FeedConfig("feed-view"))
        controller.get().supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        controller.get().supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        idle()
        assertTrue(ReflectionHelpers.getField<List<Any>>(fragment.appBarLayout, "listeners").contains(fragment.appBarOffsetListener))
    }

    @Test
    fun lowestPriceExample() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        for (tap in listOf(R.id.backgroundLayout, R.id.closeButton)) {
            val dialog = FeedLowestPriceDialog()
            dialog.show(host.supportFragmentManager, FeedLowestPriceDialog.TAG)
            idle()
            val window = dialog.requireDialog().window!!
            println("Lowest-price notice: ${texts(dialog.requireView())}, dim ${window.attributes.dimAmount}")
            assertTrue(dialog.requireDialog().isShowing)
            assertEquals(0f, window.attributes.dimAmount)
            assertEquals(R.style.Theme_Zenvitec_FeedLowestPriceDialog, window.attributes.windowAnimations)
            val text = dialog.requireView().findViewById<View>(R.id.lowestPriceText)
            assertEquals(host.window.decorView.width - (text.layoutParams as ViewGroup.MarginLayoutParams).run { leftMargin + rightMargin }, text.width)
            dialog.requireView().findViewById<View>(tap).performClick()
            idle()
            assertNull(host.supportFragmentManager.findFragmentByTag(FeedLowestPriceDialog.TAG))
        }
    }
}
