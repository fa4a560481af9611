/*
 * Four-digit PIN screen that either checks an entry against LockSettings.password or, in setting
 * mode, takes a new PIN twice and returns it to the caller. onClick builds input from key presses,
 * refreshes the four dots with updateDots and hands a full entry to checkInput. checkInput then
 * compares the entry, counts a failure or moves the two-step confirmation on. The overridden
 * lockout hooks scheduleRetry, onLockoutRemaining and stopLockTimer hide the keypad, show the
 * remaining time and bring the keypad back. Fingerprint success takes the same markAuthSuccess
 * path as a correct PIN.
 */
package com.zensatia.appp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import com.zensatia.appp.R;

import app.auth.AuthState;
import app.lock.LockSettings;
import app.ui.binding.PasswordBinding;

import java.util.Arrays;
import java.util.List;

public class PasswordActivity extends BaseAuthActivity implements View.OnClickListener
{
	/**
	 * Digits typed so far. onClick keeps this at four characters or fewer, which updateDots relies
	 * on because it selects one of the four dot views per character.
	 */
	public String input = "";
	public String firstPassword = "";

	/**
	 * Setting-mode stage: 0 waits for the first entry and 1 for the confirmation. checkInput sets
	 * it back to 0 after every comparison.
	 */
	public int step = 0;

	public PasswordBinding binding;

	@Override
	public void scheduleRetry()
	{
		super.scheduleRetry();

		// Hides and disables the keypad and shows the block panel, so nothing can be typed until
		// stopLockTimer restores input.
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

		// Example: 125400 ms remaining gives totalSec 125, min 2 and sec 5, shown as "02 : 05".
		// Integer division drops the leftover 400 ms.
		long totalSec = remaining / 1000L;
		long min = totalSec / 60;
		long sec = totalSec % 60;
		String suffix = String.format("%02d : %02d", min, sec);
		binding.blockStatus.setText(suffix);
		binding.blockDesc.setVisibility(View.VISIBLE);
	}

	public final void setInputEnabled(boolean enabled)
	{
		if(enabled)
		{
			binding.pinCont.setVisibility(View.VISIBLE);
			binding.status.setVisibility(View.VISIBLE);
		}
		else
		{
			binding.pinCont.setVisibility(View.GONE);
			binding.status.setVisibility(View.GONE);
		}

		binding.btnNum0.setEnabled(enabled);
		binding.btnNum1.setEnabled(enabled);
		binding.btnNum2.setEnabled(enabled);
		binding.btnNum3.setEnabled(enabled);
		binding.btnNum4.setEnabled(enabled);
		binding.btnNum5.setEnabled(enabled);
		binding.btnNum6.setEnabled(enabled);
		binding.btnNum7.setEnabled(enabled);
		binding.btnNum8.setEnabled(enabled);
		binding.btnNum9.setEnabled(enabled);

		binding.btnDel.setEnabled(enabled);
		binding.btnEnter.setEnabled(enabled);
	}

	public final void initViews()
	{
		binding.status.setTextColor(getResources().getColor(R.color.ff9270ff));

		binding.btnNum0.setOnClickListener(this);
		binding.btnNum1.setOnClickListener(this);
		binding.btnNum2.setOnClickListener(this);
		binding.btnNum3.setOnClickListener(this);
		binding.btnNum4.setOnClickListener(this);
		binding.btnNum5.setOnClickListener(this);
		binding.btnNum6.setOnClickListener(this);
		binding.btnNum7.setOnClickListener(this);
		binding.btnNum8.setOnClickListener(this);
		binding.btnNum9.setOnClickListener(this);

		binding.btnDel.setOnClickListener(this);
		binding.btnEnter.setOnClickListener(this);

		// The title and the biometric prompt depend on settingMode, so onCreate must set it
		// before calling this.
		if(isSettingMode())
		{
			binding.title.setText(R.string.str_pass_setting_title);
		}
		else
		{
			binding.title.setText(R.string.str_pass_input_title);

			// Biometric auth is started only when checking a PIN, never while a new one is being
			// set.
			if (LockSettings.useBiometrics)
			{
				startFingerprintAuth();
			}
		}

		binding.blockCont.setVisibility(View.GONE);
		binding.blockDesc.setVisibility(View.GONE);
	}

	public final void checkInput()
	{
		if(isSettingMode())
		{
			// Setting mode: the new password has to be entered twice
			if(step == 0)
			{
				// First entry: move to step 1, keep the PIN in firstPassword and clear input so
				// the dots empty for the confirmation.
				step++;

				firstPassword = input;
				input = "";

				binding.status.setText(R.string.str_pass_input_again_desc);
				binding.status.setTextColor(getResources().getColor(R.color.ff9270ff));

				updateDots();
			}
			else if(step == 1)
			{
				if(input.equals(firstPassword))
				{
					// finishWithPassword reads input, so this path never clears input before
					// returning it.
					finishWithPassword();
				}
				else
				{
					binding.status.setText(R.string.str_pass_error);
					binding.status.setTextColor(getResources().getColor(R.color.fff44444));

					input = "";
					firstPassword = "";

					updateDots();
				}

				// Both outcomes return to step 0, so a mismatch restarts from the first entry.
				step = 0;
			}
		}
		else
		{
			if(input.equals(LockSettings.password))
			{
				markAuthSuccess();
			}
			else
			{
				// recordFailedAttempt returns the running fail count, which showFailCount displays
				// after input is reset.
				int fail = recordFailedAttempt();

				binding.status.setText(R.string.str_pass_error);
				binding.status.setTextColor(getResources().getColor(R.color.fff44444));

				authState = AuthState.AUTH_FAILED;

				input = "";
				firstPassword = "";

				updateDots();
				showFailCount(fail);
			}
		}
	}

	public final void finishWithPassword()
	{
		Intent result = new Intent();
		// The caller receives the confirmed PIN under the extra PASSWORD, with RESULT_OK.
		result.putExtra("PASSWORD", input);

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

		// Example: a count of 3 gives "3 " followed by the str_failcount_suffix text.
		String suffix = String.format("%d %s",
				count, getResources().getString(R.string.str_failcount_suffix));
		binding.blockStatus.setText(suffix);
	}

	@Override
	public void onClick(View view)
	{
		// A 30 ms tap vibration. Any exception is swallowed, including the one thrown when the
		// service lookup returns null, so the key press still counts.
		try
		{
			Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
			vibrator.vibrate(30);
		}
		catch (Exception e)
		{

		}

		if(view.getId() == binding.btnDel.getId())
		{
			if(input.length() > 0)
			{
				input = input.substring(0, input.length() - 1);
			}
		}
		else if(view.getId() == binding.btnEnter.getId())
		{
			// Enter does nothing until four digits are held. After checkInput it returns early,
			// skipping the trailing updateDots, because checkInput refreshes the dots itself
			// wherever it clears input.
			if(input.length() < 4)
			{
				return;
			}

			checkInput();
			return;
		}
		else if(view.getId() == binding.btnNum0.getId())
		{
			// Each digit key appends only while fewer than four digits are held, so further
			// presses are ignored.
			if(input.length() < 4)
			{
				input += "0";
			}
		}
		else if(view.getId() == binding.btnNum1.getId())
		{
			if(input.length() < 4)
			{
				input += "1";
			}
		}
		else if(view.getId() == binding.btnNum2.getId())
		{
			if(input.length() < 4)
			{
				input += "2";
			}
		}
		else if(view.getId() == binding.btnNum3.getId())
		{
			if(input.length() < 4)
			{
				input += "3";
			}
		}
		else if(view.getId() == binding.btnNum4.getId())
		{
			if(input.length() < 4)
			{
				input += "4";
			}
		}
		else if(view.getId() == binding.btnNum5.getId())
		{
			if(input.length() < 4)
			{
				input += "5";
			}
		}
		else if(view.getId() == binding.btnNum6.getId())
		{
			if(input.length() < 4)
			{
				input += "6";
			}
		}
		else if(view.getId() == binding.btnNum7.getId())
		{
			if(input.length() < 4)
			{
				input += "7";
			}
		}
		else if(view.getId() == binding.btnNum8.getId())
		{
			if(input.length() < 4)
			{
				input += "8";
			}
		}
		else if(view.getId() == binding.btnNum9.getId())
		{
			if(input.length() < 4)
			{
				input += "9";
			}
		}

		// The fourth digit submits at once: "123" plus a press of 4 gives "1234", and checkInput
		// runs without Enter.
		if(input.length() == 4)
		{
			checkInput();
		}

		updateDots();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		binding = PasswordBinding.inflate(getLayoutInflater());

		setContentView(binding.getRoot());

		Intent intent = getIntent();
		// Must be read before initViews, which branches on isSettingMode().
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

		// The mode is not re-read from the new intent. Title and biometric prompt follow the
		// current isSettingMode().
		if(this.isSettingMode())
		{
			binding.title.setText(R.string.str_pass_setting_title);
		}
		else
		{
			binding.title.setText(R.string.str_pass_input_title);

			if (LockSettings.useBiometrics)
			{
				startFingerprintAuth();
			}
		}
	}

	public final void updateDots()
	{
		// Four dot views for at most four digits. A longer input would make dotList.get(i) throw,
		// and the four-digit cap in onClick prevents that.
		View[] dots = {binding.ch0, binding.ch1, binding.ch2, binding.ch3};
		List<View> dotList = Arrays.asList(dots);

		for (View v : dotList)
		{
			v.setSelected(false);
		}

		for (int i = 0; i < input.length(); i++)
		{
			dotList.get(i).setSelected(true);
		}
	}
}
