/*
 * Base foreground service for the push notification. Each start command puts the service in the
 * foreground with a notification that the subclass builds. The helper methods build the broadcast
 * that opens the feed when that notification is tapped. The feed unit id is read from the SDK's
 * feed unit config on each call.
 */
package com.zenvitec.buzzad.benefit.presentation.notification.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.presentation.notification.PushNotificationReceiver
import com.zenvitec.lib.BuzzLog

abstract class PushService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        BuzzLog.d(TAG, "onStartCommand() flags = $flags, startId = $startId")

        // Called on every start, because a service launched with startForegroundService must enter
        // the foreground soon after. The fixed id means repeated starts replace the same
        // notification instead of adding another.
        startForeground(
            125131,
            buildForegroundNotification(applicationContext)
        )

        // Asks the system to recreate the service after it is killed, and then intent may arrive
        // as null.
        return Service.START_STICKY
    }

    abstract fun buildForegroundNotification(context: Context): Notification

    fun buildFeedIntent(feedUnitId: String?, openFeedFromLaunchActivity: Boolean): Intent {
        val bundle = Bundle()
        // The entry point goes inside its own nested bundle extra and is tagged as coming from the
        // push service notification.
        bundle.putParcelable(
            PushNotificationReceiver.EXTRA_ENTRY_POINT,
            EntryPoint(EntryPoint.Type.PUSH_SERVICE_NOTI)
        )
        return Intent(this, PushNotificationReceiver::class.java).apply {
            action = PushNotificationReceiver.ACTION_OPEN_FEED_FROM_SERVICE
            putExtra(PushNotificationReceiver.EXTRA_FEED_UNIT_ID, feedUnitId)
            putExtra(PushNotificationReceiver.EXTRA_OPEN_FEED_FROM_LAUNCH_ACTIVITY, openFeedFromLaunchActivity)
            putExtra(PushNotificationReceiver.EXTRA_BUNDLE, bundle)
        }
    }

    // Any failure, including a missing feed config or unit id, is reported as an IllegalStateException
    fun getFeedUnitId(): String {
        return try {
            val feedUnitId = BuzzAdBenefitBase.getInstance().config.getUnitConfig(FeedConfig::class.java)?.unitId
            feedUnitId!!
        } catch (e: Throwable) {
            throw IllegalStateException("Can't find feed unit id.")
        }
    }

    fun getFeedPendingIntent(openFeedFromLaunchActivity: Boolean): PendingIntent {
        // Request code 0 and FLAG_UPDATE_CURRENT make every call share one PendingIntent, and each
        // call replaces its extras with the latest ones.
        return PendingIntent.getBroadcast(
            this, 0,
            buildFeedIntent(getFeedUnitId(), openFeedFromLaunchActivity),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    companion object {
        private val TAG = PushService::class.java.simpleName
    }
}
