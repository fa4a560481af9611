package com.zensatia.appp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zensatia.appp.service.ApppMonitorService;

/**
 * Receives the alarm that ApppMonitorService.scheduleAlarm sets when the service is destroyed or
 * its task removed, and starts the service again.
 */
public class AlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Intent service = new Intent(context, ApppMonitorService.class);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			context.startForegroundService(service);
		} else {
			context.startService(service);
		}
	}
}
