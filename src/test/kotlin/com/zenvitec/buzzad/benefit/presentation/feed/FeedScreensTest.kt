package com.zenvitec.buzzad.benefit.presentation.feed

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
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
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog

/** J21: the feed screens (FeedFragment in a host, the bottom sheet, the lowest-price notice). Also the README's examples. */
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

    private fun start(config: FeedConfig, prepare: BuzzAdBenefitCore.() -> Unit = {}): FeedFragment {
        BuzzAdBenefitBase.init(RuntimeEnvironment.getApplication(), "app-${config.unitId}", BuzzAdBenefitConfig(config))
        BuzzAdBenefitBase.getInstance().core.prepare()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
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
}
