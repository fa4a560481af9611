package com.zensatia.appp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Always checks the stored pattern, then opens the screen named by ACTIVITY_NAME, or MainActivity
 * if none is given.
 */
public class SelfUnlockPatternActivity extends PatternActivity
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
				Class<?> activity = Class.forName(this.getPackageName()+".activity."+ activityName);
				// As in the PIN variant, this intent's extras (e.g. the video's UUID) are passed on.
				// If the class is missing, no screen opens after this one finishes.
				Intent intent = new Intent(this, activity);
				intent.putExtras(getIntent());
				startActivity(intent);
			}
			catch (ClassNotFoundException e)
			{
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		activityName = getIntent().getStringExtra("ACTIVITY_NAME");
	}

	@Override
	public void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);

		activityName = getIntent().getStringExtra("ACTIVITY_NAME");
	}
}
