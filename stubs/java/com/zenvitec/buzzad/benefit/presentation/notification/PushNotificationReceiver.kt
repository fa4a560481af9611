package com.zenvitec.buzzad.benefit.presentation.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Stand-in for the ad SDK's push receiver (not in this tree). The feed screen is the host's here,
 * so "open feed" starts the host's launch activity with the feed extras.
 */
class PushNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_OPEN_FEED_FROM_SERVICE) return
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        context.startActivity(launch.putExtras(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        private const val PREFIX = "com.zenvitec.buzzad.benefit.presentation.notification.PushNotificationReceiver."
        const val ACTION_OPEN_FEED_FROM_SERVICE = PREFIX + "ACTION_OPEN_FEED_FROM_SERVICE"
        const val EXTRA_FEED_UNIT_ID = PREFIX + "EXTRA_FEED_UNIT_ID"
        const val EXTRA_OPEN_FEED_FROM_LAUNCH_ACTIVITY = PREFIX + "EXTRA_OPEN_FEED_FROM_LAUNCH_ACTIVITY"
        const val EXTRA_BUNDLE = PREFIX + "EXTRA_BUNDLE"
        const val EXTRA_ENTRY_POINT = PREFIX + "EXTRA_ENTRY_POINT"
    }
}
