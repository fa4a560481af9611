/*
 * Stores the current time under LAST_PHONECALL_TIME whenever a phone state broadcast reports idle,
 * off-hook or ringing.
 */
package com.zensatia.appp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import app.util.PrefsHelper;

public class CallReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		 long time =  System.currentTimeMillis();

		Bundle extras = intent.getExtras();
		// An intent without extras makes this line throw, and one without a state makes the
		// comparison below throw; any other state stores nothing.
		String state = extras.getString(TelephonyManager.EXTRA_STATE);

		if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {

			// Call is ended
            PrefsHelper.putLong(context, "LAST_PHONECALL_TIME", time);

		} else if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {

			// Call is active
            PrefsHelper.putLong(context, "LAST_PHONECALL_TIME", time);
		} else if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {

			// Incoming call is ringing
            PrefsHelper.putLong(context, "LAST_PHONECALL_TIME", time);
		}
	}

}
