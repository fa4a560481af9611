package com.zenvitec.buzzad.benefit.pop

import android.content.Context
import com.zenvitec.buzzad.benefit.core.utils.PlatformUtils

/** Stand-in for the pop module's entry point (not in this tree). */
object BuzzAdPop {
    /** Class name of the pop module's control service (the service itself is not in this tree). */
    const val POP_CONTROL_SERVICE = "com.zenvitec.buzzad.benefit.pop.PopControlService"

    @JvmStatic
    fun isPopControlServiceRunning(context: Context): Boolean =
        PlatformUtils.isServiceRunning(context, POP_CONTROL_SERVICE)
}
