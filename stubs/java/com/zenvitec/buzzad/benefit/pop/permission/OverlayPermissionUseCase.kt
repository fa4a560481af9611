package com.zenvitec.buzzad.benefit.pop.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Stand-in for the pop module's overlay permission (not in this tree): the system's "draw over apps" setting. */
class OverlayPermissionUseCase {
    fun hasPermission(context: Context) = Settings.canDrawOverlays(context)

    fun requestPermissionIfNeeded(activity: Activity, requestCode: Int) {
        if (hasPermission(activity)) return
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        activity.startActivityForResult(intent, requestCode)
    }
}
