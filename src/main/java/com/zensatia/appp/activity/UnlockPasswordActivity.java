/*
 * PIN check that always reports check mode and has empty checkSelfUnlock and onAuthAbandoned
 * hooks. Its window shows over the device lock screen and dismisses the keyguard.
 */
package com.zensatia.appp.activity;

import android.os.Bundle;
import android.view.WindowManager;

public class UnlockPasswordActivity extends PasswordActivity
{
	@Override
	public boolean isSettingMode()
	{
		return false;
	}

	@Override
	public void checkSelfUnlock()
	{

	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Show above the lock screen
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
				| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
	}

	@Override
	public void onAuthAbandoned()
	{

	}
}
