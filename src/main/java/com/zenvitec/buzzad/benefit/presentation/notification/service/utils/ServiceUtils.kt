/*
 * Checks whether the optional pop module is present with its control service running, and whether
 * any of this app's running services descends from the locker service class. Each check returns
 * false instead of throwing when classes are missing or a lookup fails.
 */
package com.zenvitec.buzzad.benefit.presentation.notification.service.utils

import android.app.ActivityManager
import android.content.Context
import com.zenvitec.buzzad.benefit.pop.BuildConfig
import com.zenvitec.buzzad.benefit.pop.BuzzAdPop
import com.zenvitec.lib.BuzzLog

internal object ServiceUtils {
    private const val TAG = "ServiceUtils"

    private fun isPopIntegrated(): Boolean {
        return try {
            // Class.forName never returns null, so the result depends only on whether loading
            // throws. When the pop module is absent, the catch returns false.
            Class.forName(BuildConfig::class.java.name) != null
                    && Class.forName(BuzzAdPop::class.java.name) != null
        } catch (e: Throwable) {
            BuzzLog.d(TAG, "Pop is not integrated.")
            false
        }
    }

    // Walks up the superclass chain looking for the locker service base class
    private fun isLockerServiceSubclass(className: String): Boolean {
        try {
            var subClass: Class<*>? = Class.forName(className)
            while (subClass != null) {
                // Matching by name works without compiling against the locker class. The loop ends
                // at the top of the hierarchy, where superclass is null.
                if (subClass.name == "com.zenvitec.locker.BuzzLockerService") {
                    return true
                }
                subClass = subClass.superclass
            }
        } catch (e: Throwable) {
            BuzzLog.d(TAG, e)
            return false
        }
        return false
    }

    fun isLockScreenServiceRunning(context: Context): Boolean {
        val manager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        val runningServices: List<ActivityManager.RunningServiceInfo> =
                manager.getRunningServices(Int.MAX_VALUE)
        val appRunningServices: MutableList<ActivityManager.RunningServiceInfo> =
                ArrayList<ActivityManager.RunningServiceInfo>()

        for (service in runningServices) {
            if (service.service.packageName == context.packageName) {
                appRunningServices.add(service)
            }
        }

        for (service in appRunningServices) {
            val className: String = service.service.className
            if (isLockerServiceSubclass(className)) {
                return true
            }
        }
        return false
    }

    fun isPopServiceRunning(context: Context): Boolean {
        return try {
            // The short-circuit means BuzzAdPop is only called when pop is integrated, and the
            // catch covers failures inside that call.
            isPopIntegrated() && BuzzAdPop.isPopControlServiceRunning(context)
        } catch (e: Throwable) {
            BuzzLog.w(TAG, e)
            false
        }
    }
}
