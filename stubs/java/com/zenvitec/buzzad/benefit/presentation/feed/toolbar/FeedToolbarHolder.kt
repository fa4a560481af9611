package com.zenvitec.buzzad.benefit.presentation.feed.toolbar

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.FeedToolbarMenuFactory
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.MenuType

/** Stand-in for the ad SDK's feed toolbar (not in this tree): the view above the feed and its total reward. */
interface FeedToolbarHolder {
    fun getView(activity: Activity, unitId: String): View
    fun onTotalRewardUpdated(totalReward: Int)
}

/**
 * Stand-in for the ad SDK's feed toolbar (not in this tree): the total reward and one item for each
 * menu of the menu factory; a tap on an item goes to the menu click listener. The roulette item
 * shows how many games are waiting.
 */
open class BuzzToolbarHolder : FeedToolbarHolder {
    interface MenuClickListener {
        fun onClick(type: MenuType)
    }

    private var menuFactory: FeedToolbarMenuFactory? = null
    private var menuClickListener: MenuClickListener? = null
    private var rewardView: TextView? = null
    private val menuViews = HashMap<MenuType, TextView>()

    fun setToolbarMenuFactory(factory: FeedToolbarMenuFactory) {
        menuFactory = factory
    }

    fun setToolbarMenuClickListener(listener: MenuClickListener) {
        menuClickListener = listener
    }

    override fun getView(activity: Activity, unitId: String): View = LinearLayout(activity).apply {
        rewardView = TextView(activity).also { addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
        onTotalRewardUpdated(0)
        menuFactory?.menuTypes?.forEach { type ->
            addView(TextView(activity).apply {
                text = type.name
                setPadding(16, 16, 16, 16)
                setOnClickListener { menuClickListener?.onClick(type) }
            }.also { menuViews[type] = it })
        }
        updateNotificationBadges()
    }

    override fun onTotalRewardUpdated(totalReward: Int) {
        rewardView?.text = "$totalReward P"
    }

    fun updateNotificationBadges() {
        val roulette = menuViews[MenuType.ROULETTE] ?: return
        menuFactory?.sdkFeedGame?.getNotificationCount()?.subscribe({ count ->
            roulette.text = if (count > 0) "${MenuType.ROULETTE} ($count)" else MenuType.ROULETTE.name
        }, {})
    }
}
