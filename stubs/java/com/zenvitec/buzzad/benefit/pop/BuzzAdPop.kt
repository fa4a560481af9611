package com.zenvitec.buzzad.benefit.pop

import android.content.Context
import com.zenvitec.buzzad.benefit.core.utils.PlatformUtils
import com.zenvitec.buzzad.benefit.pop.application.BuzzAdPopInternal
import com.zenvitec.buzzad.benefit.pop.application.PopComponent

/** Stand-in for the pop module's entry point (not in this tree). */
object BuzzAdPop {
    /** Class name of the pop module's control service (the service itself is not in this tree). */
    const val POP_CONTROL_SERVICE = "com.zenvitec.buzzad.benefit.pop.PopControlService"

    /** The host starts the pop with its config (after BuzzAdBenefitBase.init). */
    @JvmStatic
    fun init(context: Context, popConfig: PopConfig) {
        BuzzAdPopInternal.popComponent = PopComponent(context.applicationContext, popConfig)
    }

    @JvmStatic
    fun isPopControlServiceRunning(context: Context): Boolean =
        PlatformUtils.isServiceRunning(context, POP_CONTROL_SERVICE)
}
