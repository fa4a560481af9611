/*
 * Builds the low-priority notification the push service shows while in the foreground, and
 * registers its notification channel first on Android 8.0 and later. Title and text come from
 * string resources, the icon is the app's own, and tapping it fires the base class's feed
 * broadcast.
 */
package com.zenvitec.buzzad.benefit.presentation.notification.service

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zenvitec.buzzad.benefit.notification.R

class DefaultPushService : PushService() {

    override fun buildForegroundNotification(context: Context): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerChannel()
        }

        // The channel id has to match the one created in createChannel, because on Android 8.0 and
        // later a notification whose channel isn't registered is not shown.
        val builder = NotificationCompat.Builder(context, "PushService")
        builder.setSmallIcon(context.applicationInfo.icon)
        builder.setContentTitle(context.getText(R.string.bzv_push_default_service_title))
        builder.setContentText(context.getText(R.string.bzv_push_default_service_text))
        // Throws IllegalStateException when no feed unit id is configured, so the notification
        // can't be built then.
        builder.setContentIntent(getFeedPendingIntent(false))
        builder.priority = NotificationCompat.PRIORITY_LOW
        builder.setOngoing(false)

        return builder.build()
    }

    @TargetApi(Build.VERSION_CODES.O)
    fun createChannel(): NotificationChannel {
        val name: CharSequence = "PushService"

        val channel = NotificationChannel(
                "PushService",
                name,
                NotificationManager.IMPORTANCE_LOW
        )
        channel.setShowBadge(false)
        return channel
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun registerChannel() {
        val nm =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.createNotificationChannel(createChannel())
    }
}
