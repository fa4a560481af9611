/*
 * Stores the current time under LAST_PHONECALL_TIME for every broadcast it receives, without
 * reading the intent, sharing that key with CallReceiver.
 */
package com.zensatia.appp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.PrefsHelper;

public class OutGoingCallReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		long time =  System.currentTimeMillis();
		PrefsHelper.putLong(context, "LAST_PHONECALL_TIME", time);
	}

}
