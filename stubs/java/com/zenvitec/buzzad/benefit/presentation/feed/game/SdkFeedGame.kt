package com.zenvitec.buzzad.benefit.presentation.feed.game

import android.app.Activity
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single

/**
 * Stand-in for the ad SDK's roulette game (not in this tree; the game itself is not rebuilt): the
 * number of games waiting is what the host sets; starting it logs under "SdkFeedGame".
 */
class SdkFeedGame {
    @Volatile
    private var waiting = 0

    fun setNotificationCount(count: Int) {
        waiting = count
    }

    fun getNotificationCount(): Single<Int> = Single.fromCallable { waiting }

    fun start(activity: Activity) {
        BuzzLog.d("SdkFeedGame", "start in ${activity.javaClass.simpleName}")
    }
}
