package com.zenvitec.buzzad.benefit.pop.navigation

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession
import com.zenvitec.lib.BuzzLog

/**
 * Stand-in for the pop module's navigator (not in this tree; the pedometer screens are not
 * rebuilt): opening one logs under "PopNavigator". A deep link is `<package>://pedometer` or
 * `<package>://pedometer_history`.
 */
class PopNavigator {
    fun launchPedometer(activity: Activity, session: PopEventSession?) {
        BuzzLog.d(TAG, "launchPedometer ${session?.id}")
    }

    fun launchPedometerHistory(activity: Activity, session: PopEventSession?) {
        BuzzLog.d(TAG, "launchPedometerHistory ${session?.id}")
    }

    fun isDeepLink(context: Context, uri: Uri) = uri.scheme == context.packageName && uri.host in listOf(PEDOMETER, PEDOMETER_HISTORY)

    fun launchUri(activity: Activity, uri: Uri, unitId: String?, session: PopEventSession?) = when (uri.host) {
        PEDOMETER -> launchPedometer(activity, session)
        PEDOMETER_HISTORY -> launchPedometerHistory(activity, session)
        else -> Unit
    }

    private companion object {
        const val TAG = "PopNavigator"
        const val PEDOMETER = "pedometer"
        const val PEDOMETER_HISTORY = "pedometer_history"
    }
}
