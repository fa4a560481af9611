package com.zensatia.appp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zensatia.appp.service.ApppMonitorService;

/**
 * Screen off stops the service's app monitoring; screen on or user present resumes it.
 */
public class WakeupReceiver extends BroadcastReceiver {

	public final ApppMonitorService service;

	public WakeupReceiver(ApppMonitorService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (Intent.ACTION_SCREEN_OFF.equals(action)) {
			service.stopMonitoring();
		} else if (Intent.ACTION_SCREEN_ON.equals(action) || Intent.ACTION_USER_PRESENT.equals(action)) {
			service.resumeMonitor();
		}
	}
}
