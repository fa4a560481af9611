package com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu

import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame

/** Stand-in for the ad SDK's feed menus (not in this tree). */
enum class MenuType { SETTINGS, ROULETTE, INQUIRY }

/** Stand-in for the ad SDK's toolbar menu factory (not in this tree): every menu, the roulette's from the game. */
class FeedToolbarMenuFactory(val sdkFeedGame: SdkFeedGame) {
    val menuTypes: List<MenuType> = MenuType.values().toList()
}
