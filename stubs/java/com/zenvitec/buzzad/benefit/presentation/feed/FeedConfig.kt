package com.zenvitec.buzzad.benefit.presentation.feed

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.feed.config.FeedBannerConfig
import com.zenvitec.buzzad.benefit.presentation.feed.fab.OptInAndShowPopButtonHandler
import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.FeedToolbarHolder
import com.zenvitec.lib.BuzzLog
import java.io.Serializable

/**
 * Stand-in for the ad SDK's feed unit config (not in this tree), as the host builds it. The header,
 * toolbar and opt-in handlers are given as classes (a config is Serializable) and built new each time.
 */
class FeedConfig @JvmOverloads constructor(
    val unitId: String,
    val isArticlesEnabled: Boolean = false,
    val articleCategories: List<String>? = null,
    val isHtmlTypeEnabled: Boolean = false,
    val isImageTypeEnabled: Boolean = false,
    val isTabUiEnabled: Boolean = false,
    val isHomeTabEnabled: Boolean = false,
    val tabTextArray: Array<String>? = null,
    val tabSelectedColor: Int? = null,
    val tabDefaultColor: Int? = null,
    val tabBackgroundResId: Int? = null,
    val bannerUnitId: String? = null,
    val bannerPlacement: FeedBannerConfig.Placement = FeedBannerConfig.Placement.NONE,
    val isProfileBannerEnabled: Boolean = false,
    val launcher: Launcher? = null,
    private val headerViewAdapterClass: Class<out FeedHeaderViewAdapter>? = null,
    private val feedToolbarHolderClass: Class<out FeedToolbarHolder>? = null,
    private val optInAndShowPopButtonHandlerClass: Class<out OptInAndShowPopButtonHandler>? = null,
) : Serializable {
    fun buildHeaderViewAdapter(): FeedHeaderViewAdapter? = headerViewAdapterClass?.getDeclaredConstructor()?.newInstance()

    fun buildFeedToolbarHolder(): FeedToolbarHolder? = feedToolbarHolderClass?.getDeclaredConstructor()?.newInstance()

    fun buildOptInAndShowPopButtonHandler(): OptInAndShowPopButtonHandler? =
        optInAndShowPopButtonHandlerClass?.getDeclaredConstructor()?.newInstance()

    fun buildFeedFeedbackHandler() = FeedFeedbackHandler()
}

/** Stand-in for the ad SDK's feed feedback handler (not in this tree): the view that tells of a received base reward. */
class FeedFeedbackHandler {
    fun getBaseRewardNotificationView(activity: Activity, baseReward: Int): View = TextView(activity).apply {
        text = "+$baseReward P"
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.rgb(0x1B, 0x5E, 0x20))
        setPadding(24, 16, 24, 16)
        visibility = View.GONE
    }

    fun onBridgePointBaseRewardReceived(context: Context, baseReward: Int) {
        BuzzLog.d("FeedFeedbackHandler", "bridge point base reward $baseReward")
    }
}
