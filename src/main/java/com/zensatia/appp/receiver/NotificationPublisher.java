/*
 * Posts a Notification carried in the received intent through the system NotificationManager.
 */
package com.zensatia.appp.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationPublisher extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = intent.getParcelableExtra("notification");

        // The string extra "notification-id" becomes notify's tag and the int extra
        // "notification-tag" becomes its id, which defaults to 0.
        notificationManager.notify(intent.getStringExtra("notification-id"), intent.getIntExtra("notification-tag", 0), notification);
    }
}
