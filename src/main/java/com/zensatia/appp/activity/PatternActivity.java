/*
 * Pattern screen built like the PIN screen: it checks a drawn pattern against LockSettings.pattern
 * or, in setting mode, takes a new pattern twice and returns it as the PATTERN extra.
 * PatternLockView reports each finished drawing to onComplete. onComplete turns the drawing into a
 * string, clears the view, and then runs the two-step confirmation or the failure count. The
 * lockout hooks disable the lock view and show the block panel until stopLockTimer restores it.
 */
package com.zensatia.appp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;
import com.zensatia.appp.R;

import app.auth.AuthState;
import app.lock.LockSettings;
import app.ui.binding.PatternBinding;

import java.util.List;

public class PatternActivity extends BaseAuthActivity implements PatternLockViewListener
{
	/**
	 * String form of the last completed drawing, produced by PatternLockUtils.patternToString and
	 * compared as a whole string.
	 */
	public String pattern = "";
	public String firstPattern = "";

	/**
	 * 0 waits for the first drawing in setting mode and 1 for the confirmation. It is reset to 0
	 * after each comparison.
	 */
	public int step = 0;

	public PatternBinding binding;

	@Override
	public void scheduleRetry()
	{
		super.scheduleRetry();

		// Disabling the lock view stops drawings from reaching onComplete during a lockout.
		setInputEnabled(false);
		binding.blockCont.setVisibility(View.VISIBLE);
		binding.blockDesc.setVisibility(View.VISIBLE);
	}

	@Override
	public void showBioError(String err)
	{
		super.showBioError(err);
	}

	@Override
	public void showBioCorrect()
	{
		super.showBioCorrect();
		markAuthSuccess();
	}

	@Override
	public void stopLockTimer()
	{
		super.stopLockTimer();

		setInputEnabled(true);
		binding.blockCont.setVisibility(View.GONE);
		binding.blockDesc.setVisibility(View.GONE);
	}

	@Override
	public void onLockoutRemaining(int failCount, long remaining)
	{
		super.onLockoutRemaining(failCount, remaining);

		long totalSec = remaining / 1000L;
		long min = totalSec / 60;
		long sec = totalSec % 60;
		// Example: 65000 ms remaining is shown as "01 : 05".
		String suffix = String.format("%02d : %02d", min, sec);
		binding.blockStatus.setText(suffix);
		binding.blockDesc.setVisibility(View.VISIBLE);
	}

	public final void setInputEnabled(boolean enabled)
	{
		if(enabled)
		{
			binding.status.setVisibility(View.VISIBLE);
		}
		else
		{
			binding.status.setVisibility(View.GONE);
		}

		binding.patternLockView.setEnabled(enabled);
	}

	public final void initViews()
	{
		binding.status.setTextColor(getResources().getColor(R.color.ff9270ff));

		// Registers this activity for onStarted, onProgress, onComplete and onCleared.
		binding.patternLockView.addPatternLockListener(this);

		if(isSettingMode())
		{
			binding.title.setText(R.string.str_pattern_setting_title);
		}
		else
		{
			binding.title.setText(R.string.str_pattern_input_title);

			if (LockSettings.useBiometrics)
			{
				startFingerprintAuth();
			}
		}

		binding.blockCont.setVisibility(View.GONE);
		binding.blockDesc.setVisibility(View.GONE);
	}

	public final void finishWithPattern()
	{
		Intent result = new Intent();
		// Returns the confirmed pattern string to the caller with RESULT_OK.
		result.putExtra("PATTERN", pattern);

		setResult(RESULT_OK, result);
		finish();
	}

	public final void markAuthSuccess()
	{
		authState = AuthState.AUTH_SUCCESS;
		unlockAndFinish();
	}

	public final void showFailCount(int count)
	{
		binding.blockCont.setVisibility(View.VISIBLE);

		String suffix = String.format("%d %s",
				count, getResources().getString(R.string.str_failcount_suffix));

		binding.blockStatus.setText(suffix);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		binding = PatternBinding.inflate(getLayoutInflater());

		setContentView(binding.getRoot());

		Intent intent = getIntent();
		// Must be read before initViews, whose title and biometric choice depend on it.
		settingMode = intent.getBooleanExtra("SETTING_MODE", false);

		initViews();
		loadBannerAd("YOUR_BANNER_AD_UNIT_ID");
		loadInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID");
		onAdsReady();
	}

	@Override
	public void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);

		if(this.isSettingMode())
		{
			binding.title.setText(R.string.str_pattern_setting_title);
		}
		else
		{
			binding.title.setText(R.string.str_pattern_input_title);

			if (LockSettings.useBiometrics)
			{
				startFingerprintAuth();
			}
		}
	}

	/**
	 * Required by PatternLockViewListener; nothing happens when a drawing starts or is cleared.
	 */
	@Override
	public void onStarted()
	{

	}

	@Override
	public void onProgress(List<PatternLockView.Dot> pattern)
	{
		try
		{
			// Vibrates 30 ms on each progress callback. Any failure, including a missing vibrator
			// service, is ignored.
			Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
			vibrator.vibrate(30);
		}
		catch (Exception e)
		{

		}
	}

	@Override
	public void onComplete(List<PatternLockView.Dot> pattern)
	{
		this.pattern = PatternLockUtils.patternToString(binding.patternLockView, pattern);
		// The drawing is cleared at once, so the view is empty for the next attempt whatever the
		// result.
		binding.patternLockView.clearPattern();

		if(isSettingMode())
		{
			// Setting mode: the new pattern has to be drawn twice
			if(step == 0)
			{
				// First drawing: keep it in firstPattern and ask for a confirmation drawing.
				step++;

				firstPattern = this.pattern;
				this.pattern = "";

				binding.status.setText(R.string.str_pattern_input_again_desc);
				binding.status.setTextColor(getResources().getColor(R.color.ff9270ff));
			}
			else if(step == 1)
			{
				if(this.pattern.equals(firstPattern))
				{
					// finishWithPattern reads this.pattern, so it runs before any reset.
					finishWithPattern();
				}
				else
				{
					binding.status.setText(R.string.str_pattern_error);
					binding.status.setTextColor(getResources().getColor(R.color.fff44444));

					this.pattern = "";
					firstPattern = "";
				}

				// Reached after both a match and a mismatch, so a mismatch restarts from the first
				// drawing.
				step = 0;
			}
		}
		else
		{
			if(this.pattern.equals(LockSettings.pattern))
			{
				markAuthSuccess();
			}
			else
			{
				// recordFailedAttempt returns the updated fail count, which showFailCount
				// displays.
				int fail = recordFailedAttempt();

				binding.status.setText(R.string.str_pattern_error);
				binding.status.setTextColor(getResources().getColor(R.color.fff44444));

				authState = AuthState.AUTH_FAILED;
				showFailCount(fail);
			}
		}
	}

	@Override
	public void onCleared()
	{

	}
}
