package com.zenvitec.buzzad.benefit.pop.toolbar

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker
import com.zenvitec.buzzad.benefit.pop.eventbus.PopNavigateToPedometer
import com.zenvitec.buzzad.benefit.pop.eventbus.RxBus
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.FeedToolbarHolder
import java.util.EnumMap

/** Stand-in for the pop module's menu items (not in this tree). */
enum class PopMenuItemType { Potto, Pedometer, Roulette }

/** Stand-in for the pop module's toolbar interface (not in this tree): a feed toolbar with badges on its menu items. */
interface PopToolbarHolder : FeedToolbarHolder {
    fun setNotificationBadgeVisibility(type: PopMenuItemType, visible: Boolean)
    fun setCountNotificationBadgeVisibility(type: PopMenuItemType, count: Int)
}

/**
 * Stand-in for the pop module's toolbar (not in this tree): the total reward and the items that
 * the pop screen allows (Potto, pedometer, roulette), each with its badge ("•" or a count). A tap
 * on the pedometer asks the pop screen to open it; a tap on the roulette starts the game.
 */
class DefaultPopToolbarHolder : PopToolbarHolder {
    var feedConfig: FeedConfig? = null
    var shouldShowPotto = false
    var shouldShowPedometer = false
    var roulette: SdkFeedGame? = null
    var popEventTracker: PopEventTracker? = null
    var popEventSession: PopEventSession? = null
    private var rewardView: TextView? = null
    private val items = EnumMap<PopMenuItemType, TextView>(PopMenuItemType::class.java)

    override fun getView(activity: Activity, unitId: String): View = LinearLayout(activity).apply {
        rewardView = TextView(activity).also { addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
        onTotalRewardUpdated(0)
        fun item(type: PopMenuItemType, onClick: () -> Unit) = addView(TextView(activity).apply {
            text = type.name
            setPadding(16, 16, 16, 16)
            setOnClickListener { onClick() }
        }.also { items[type] = it })
        if (shouldShowPotto) item(PopMenuItemType.Potto) {}
        if (shouldShowPedometer) item(PopMenuItemType.Pedometer) { RxBus.publish(PopNavigateToPedometer()) }
        roulette?.let { game -> item(PopMenuItemType.Roulette) { game.start(activity) } }
    }

    override fun onTotalRewardUpdated(totalReward: Int) {
        rewardView?.text = "$totalReward P"
    }

    override fun setNotificationBadgeVisibility(type: PopMenuItemType, visible: Boolean) {
        items[type]?.text = if (visible) "${type.name} •" else type.name
    }

    override fun setCountNotificationBadgeVisibility(type: PopMenuItemType, count: Int) {
        items[type]?.text = if (count > 0) "${type.name} ($count)" else type.name
    }
}
