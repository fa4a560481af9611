package com.zensatia.appp.activity;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.widget.Toast;

import com.zensatia.appp.R;

import app.auth.AuthState;
import app.lock.LockSettings;
import app.util.DeviceUtils;
import app.util.PrefsHelper;
import app.util.RepeatingTimer;

/**
 * Activity twin of BaseAuthView: fail count and lockout in the shared prefs AUTH_FAIL_COUNT and
 * AUTH_FAIL_TIME (the same 300000 ms window), fingerprint auth, and on unlock the unlock time of
 * the PACKAGE_NAME extra, or of the app itself when there is none.
 */
public class BaseAuthActivity extends AdActivity {

    /** Setting mode (SETTING_MODE extra): a new entry is set instead of checked. */
    public boolean settingMode = false;
    public AuthState authState = AuthState.INITIAL;
    public RepeatingTimer delayer = new RepeatingTimer();
    public CancellationSignal cancellationSignal;

    public boolean isSettingMode() {
        return settingMode;
    }

    /**
     * Rechecks the lockout every 1000 ms.
     */
    public void scheduleRetry() {
        delayer.start(new Runnable() {
            @Override
            public void run() {
                checkLockout();
            }
        }, 1000);
    }

    /**
     * Lockout over: the recheck stops and the failure prefs are reset.
     */
    public void stopLockTimer() {
        delayer.stop();
        clearFailCount();
    }

    /**
     * Hook with the fail count and the remaining lockout in ms.
     */
    public void onLockoutRemaining(int failCount, long remainingMs) {
    }

    public final void checkLockout() {
        int count = PrefsHelper.getInt(this, "AUTH_FAIL_COUNT", 0);
        long diff = System.currentTimeMillis() - PrefsHelper.getLong(this, "AUTH_FAIL_TIME", 0);
        if (diff < 300000L && count >= LockSettings.maxRetrial) {
            onLockoutRemaining(count, 300000L - diff);
        } else {
            stopLockTimer();
        }
    }

    /**
     * Returns the tries left; at the limit the lockout recheck starts.
     */
    public int recordFailedAttempt() {
        int count = PrefsHelper.getInt(this, "AUTH_FAIL_COUNT", 0) + 1;
        if (count <= LockSettings.maxRetrial) {
            PrefsHelper.putInt(this, "AUTH_FAIL_COUNT", count);
            PrefsHelper.putLong(this, "AUTH_FAIL_TIME", System.currentTimeMillis());
        }
        if (count >= LockSettings.maxRetrial) {
            scheduleRetry();
        }
        return LockSettings.maxRetrial - count;
    }

    public void clearFailCount() {
        PrefsHelper.putInt(this, "AUTH_FAIL_COUNT", 0);
        PrefsHelper.putLong(this, "AUTH_FAIL_TIME", 0);
    }

    /**
     * Stamps the unlock time that ApppMonitorService.isRecentlyUnlocked reads, then finishes.
     */
    public void unlockAndFinish() {
        String packageName = getIntent().getStringExtra("PACKAGE_NAME");
        if (TextUtils.isEmpty(packageName)) {
            PrefsHelper.putLong(this, "UNLOCK_TIME_SELF", System.currentTimeMillis());
        } else {
            PrefsHelper.putLong(this, "UNLOCK_TIME_" + packageName, System.currentTimeMillis());
        }
        delayer.stop();
        clearFailCount();
        finish();
    }

    /**
     * Back in setting mode cancels the setting. The unlock screens make this a no-op, so back
     * cannot pass them.
     */
    public void onAuthAbandoned() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onBackPressed() {
        onAuthAbandoned();
    }

    public void startFingerprintAuth() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !DeviceUtils.isFingerprintAvailable(this)) {
            return;
        }
        stopFingerprintAuth();
        cancellationSignal = new CancellationSignal();
        FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
        fingerprintManager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                showBioError(errString.toString());
            }

            @Override
            public void onAuthenticationFailed() {
                showBioError(null);
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                showBioCorrect();
            }
        }, null);
    }

    public void stopFingerprintAuth() {
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }
    }

    public void showBioError(String err) {
        String text = getString(R.string.str_bio_error);
        Toast.makeText(this, err == null ? text : text + ": " + err, Toast.LENGTH_SHORT).show();
    }

    public void showBioCorrect() {
        Toast.makeText(this, R.string.str_bio_correct, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A lockout outlasts the screen: it is shown again once the subclass has its views. As on
        // the overlay, the fail count is cleared only once the 300000 ms window has passed.
        if (System.currentTimeMillis() - PrefsHelper.getLong(this, "AUTH_FAIL_TIME", 0) >= 300000L) {
            clearFailCount();
        } else if (PrefsHelper.getInt(this, "AUTH_FAIL_COUNT", 0) >= LockSettings.maxRetrial) {
            checkLockout();
            scheduleRetry();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onDestroy() {
        delayer.stop();
        stopFingerprintAuth();
        super.onDestroy();
    }
}
