package com.zenvitec.buzzad.benefit.pop.application

import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.pop.PopContentActivity
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker
import com.zenvitec.buzzad.benefit.pop.pedometer.PedometerStateUseCase
import com.zenvitec.buzzad.benefit.pop.permission.OverlayPermissionUseCase
import com.zenvitec.buzzad.benefit.pop.potto.PottoStateUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedViewModelFactory
import com.zenvitec.lib.BuzzLog

/** Stand-in for the pop module's internals (not in this tree): the component that BuzzAdPop.init made. */
object BuzzAdPopInternal {
    var popComponent: PopComponent? = null

    @JvmStatic
    fun getComponent(): PopComponent = popComponent ?: throw IllegalStateException("BuzzAdPop.init was not called")
}

/**
 * Stand-in for the pop module's component (generated in the SDK, not in this tree): fills the pop
 * screen's injected fields from the pop config and the ad SDK's core.
 */
class PopComponent(private val context: Context, private val popConfig: PopConfig) {
    fun inject(activity: PopContentActivity) {
        val core = BuzzAdBenefitBase.getInstance().core
        activity.unitId = popConfig.unitId
        activity.overlayPermissionUseCase = OverlayPermissionUseCase()
        activity.viewModelFactory = FeedViewModelFactory(popConfig.buildFeedConfig(context))
        activity.sdkFeedGame = core.sdkFeedGame
        activity.popConfig = popConfig
        activity.popEventTracker = PopEventTracker(popConfig.unitId)
        activity.pottoStateUseCase = PottoStateUseCase(PreferenceStore(context, core.appId))
        activity.pedometerStateUseCase = PedometerStateUseCase()
    }

    fun showPopUseCase() = ShowPopUseCase()
}

/** Stand-in for the pop module's "show pop" (not in this tree; the floating pop is not rebuilt): logs under "ShowPopUseCase". */
class ShowPopUseCase {
    fun showPop() {
        BuzzLog.d("ShowPopUseCase", "showPop")
    }
}
