/*
 * PIN check forced out of setting mode that, once unlocked, finishes and opens MainActivity or the
 * activity named in the ACTIVITY_NAME extra, copying this intent's extras into it.
 */
package com.zensatia.appp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

public class SelfUnlockPasswordActivity extends PasswordActivity
{
	public String activityName = "";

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
	public void onAuthAbandoned()
	{

	}

	@Override
	public void unlockAndFinish()
	{
		super.unlockAndFinish();

		finish();

		if(TextUtils.isEmpty(activityName))
		{
			startActivity(new Intent(this, MainActivity.class));
		}
		else
		{
			try
			{
				// Example: ACTIVITY_NAME "VideoDetailActivity" resolves to the package name plus
				// ".activity.VideoDetailActivity".
				Class<?> activity = Class.forName(this.getPackageName()+".activity."+ activityName);
				Intent intent = new Intent(this, activity);
				intent.putExtras(getIntent());

				startActivity(intent);
			}
			catch (ClassNotFoundException e)
			{
				// finish() has already run, so an unknown name leaves no follow-on screen.
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// A missing extra yields null, which leads to MainActivity.
		activityName = getIntent().getStringExtra("ACTIVITY_NAME");
	}

	@Override
	public void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);

		activityName = getIntent().getStringExtra("ACTIVITY_NAME");
	}
}
