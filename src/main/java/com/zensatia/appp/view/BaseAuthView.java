package com.zensatia.appp.view;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.zensatia.appp.R;

import app.auth.AuthState;
import app.lock.LockSettings;
import app.monitor.ScreenCloseWatcher;
import app.util.DeviceUtils;
import app.util.PrefsHelper;
import app.util.RepeatingTimer;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

/**
 * Lock overlay with fingerprint auth and a lockout after too many failures. The fail count and
 * fail time live in prefs, so they outlast the view.
 */
public class BaseAuthView extends BaseAdView implements View.OnClickListener, ScreenCloseWatcher.ScreenCloseListener {
    public AuthState state = AuthState.INITIAL;
    public FingerprintManager.CryptoObject cryptoObject;
    public FingerprintCallback fingerprintCallback;
    public ScreenCloseWatcher helper;
    public RepeatingTimer delayer = new RepeatingTimer();

    public BaseAuthView(Context context) {
        super(context);

        helper = new ScreenCloseWatcher(context);
        helper.setListener(this);

        // The view must hold focus in touch mode to get key events. Back is consumed and handled
        // as home, so it cannot drop the overlay back onto the locked app.
        setFocusableInTouchMode(true);
        requestFocus();
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                if(keyCode == KeyEvent.KEYCODE_BACK) {
                    onHomeKey();
                    return true;
                }
                return false;
            }
        });
        setFitsSystemWindows(false);
    }

    /**
     * Wraps a cipher over the stored key in a CryptoObject. Returns false when the key was
     * permanently invalidated; other keystore errors throw.
     */
    @TargetApi(Build.VERSION_CODES.Q)
    public boolean initCipher() {
        // This also creates the key under the alias before it is read below.
        KeyStore keyStore = generateKeyStore();

        Cipher cipher;
        try {
            cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException |
                NoSuchPaddingException e) {
            throw new RuntimeException("Failed to get Cipher", e);
        }

        try {
            keyStore.load(null);
            SecretKey key = (SecretKey)keyStore.getKey("appp_fingerprint_key", null);
            // Encrypt mode needs no caller IV; the cipher generates one.
            cipher.init(Cipher.ENCRYPT_MODE, key);

            cryptoObject = new FingerprintManager.CryptoObject(cipher);
            return true;

        } catch (KeyPermanentlyInvalidatedException ex) {
            return false;
        } catch (KeyStoreException | CertificateException
                | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException | InvalidKeyException e) {
            throw new RuntimeException("Failed to init Cipher", e);
        }
    }

    public final void initCrypto() {
        initCipher();
    }

    /**
     * Rechecks the lockout through the delayer at a 1000 ms interval.
     */
    public void scheduleRetry() {
        delayer.start(new Runnable() {
            @Override
            public void run() {
                checkLockout();
            }
        }, 1000);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void addToWindow() {
        super.addToWindow();
    }

    @Override
    public void onAssist() {
        // Turning the screen off removes the overlay.
        removeFromWindow();
    }

    @Override
    public void removeFromWindow() {
        // stopAuth errors are swallowed so the window is still removed and currentView cleared.
        try {
            stopAuth();
        } catch (Exception ex) {
        }
        super.removeFromWindow();
    }

    @Override
    public void onHomeKey() {
        // Removal waits 200 ms, while the home intent starts right away.
        dismissDelayed(200);
        goHome();
    }

    public void goHome() {
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(startMain);
    }

    @Override
    public void onRecentApps() {
        removeFromWindow();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Screen-close listening is registered only while attached and is unregistered on detach.
        // The lockout check on attach clears an expired lockout or starts the recheck.
        helper.register();

        checkLockoutState(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        helper.unregister();
    }

    /**
     * Hook that gets the fail count and the remaining lockout in ms. Does nothing by default.
     */
    public void onLockedOut(int trialCount, long millis) {

    }

    /**
     * The lockout window is 300000 ms (5 min) from the last recorded failure. Example: failures
     * reach maxRetrial at t and the check runs at t+120000, so onLockedOut gets 180000. A fail
     * time of 0 counts as expired.
     */
    public final void checkLockout() {
        int count = PrefsHelper.getInt(getContext(), "AUTH_FAIL_COUNT", 0);
        long failTime = PrefsHelper.getLong(getContext(), "AUTH_FAIL_TIME", 0);

        // 5 minute later retrial.
        long diff = System.currentTimeMillis() - failTime;
        if (diff >= 300000L) {
            try {
                cancelLockoutTimer();
            } catch (Exception ex) {
            }
        } else {
            // Here the window is still open.
            if (diff < 300000L) {

                if (count >= LockSettings.maxRetrial) {
                    long remaining = 300000L - diff;
                    try {
                        // Subclass errors are swallowed so the recheck keeps running.
                        onLockedOut(count, remaining);
                    } catch (Exception ex) {
                    }
                } else {
                    // Below the limit, the timer stops and the count is reset too.
                    cancelLockoutTimer();
                }
            }
        }
    }

    /**
     * When locked out (inside the window and at or over the limit), this starts the recheck. Below
     * the limit it does nothing.
     */
    public void checkLockoutState(boolean checkLockout) {
        int count = PrefsHelper.getInt(getContext(), "AUTH_FAIL_COUNT", 0);
        long failTime = PrefsHelper.getLong(getContext(), "AUTH_FAIL_TIME", 0);
        long diff = System.currentTimeMillis() - failTime;

        if (diff >= 300000L) {
            // - lock release condition met.
            if (checkLockout) clearFailCount();

            try {
                cancelLockoutTimer();
            } catch (Exception ex) {
            }
        } else {
            if (diff < 300000L) {
                // - lock state
                if (count >= LockSettings.maxRetrial) {
                    try {
                        scheduleRetry();
                    } catch (Exception ex) {
                    }
                }
            }
        }
    }

    /**
     * Stops the recheck and resets both failure prefs. Used on expiry and on unlock.
     */
    public void cancelLockoutTimer() {
        delayer.stop();

        clearFailCount();
    }

    public void markUnlocked() {
        // The unlock time is stored per package. An empty packageName uses the SELF key.
        if (TextUtils.isEmpty(packageName)) {
            PrefsHelper.putLong(getContext(), "UNLOCK_TIME_SELF", System.currentTimeMillis());
        } else {
            PrefsHelper.putLong(getContext(), "UNLOCK_TIME_" + packageName, System.currentTimeMillis());
        }

        clearFailCount();

        removeFromWindow();
    }

    public void clearFailCount() {
        // clear all state.
        PrefsHelper.putInt(getContext(), "AUTH_FAIL_COUNT", 0);
        PrefsHelper.putLong(getContext(), "AUTH_FAIL_TIME", 0);
    }

    /**
     * Returns true only when listening starts. Key and cipher setup errors are swallowed, and
     * listening starts whenever a callback object exists.
     */
    public boolean startAuth() {

        if (!DeviceUtils.isFingerprintAvailable(getContext())) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (DeviceUtils.isFingerprintAvailable(getContext())) {
                try {
                    initCrypto();

                    fingerprintCallback = new FingerprintCallback(getContext());
                } catch (Exception ex) {
                    // ignore exceptions.
                }
            }
            if(fingerprintCallback != null) {
                fingerprintCallback.startListening();
                return true;
            }
        }

        return false;
    }

    public void stopAuth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(fingerprintCallback != null) {
                fingerprintCallback.cancelListening();
            }
        }
    }

    /**
     * Uses the outer view's context and cryptoObject; its own context field is only stored.
     */
    public class FingerprintCallback extends FingerprintManager.AuthenticationCallback {
        public Context context;
        public CancellationSignal cancellationSignal;

        public FingerprintCallback(Context context) {
            this.context = context;
        }

        @TargetApi(Build.VERSION_CODES.M)
        public void startListening() {
            FingerprintManager fingerprintManager = (FingerprintManager)getContext().getSystemService(Context.FINGERPRINT_SERVICE);

            KeyguardManager keyguardManager = (KeyguardManager)getContext().getSystemService(Context.KEYGUARD_SERVICE);

            // A new signal for each listen, so cancelListening only cancels the current request.
            cancellationSignal = new CancellationSignal();

            // With a null handler, callbacks arrive on the main looper.
            fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        }

        @TargetApi(Build.VERSION_CODES.M)
        public void cancelListening() {
            if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
                cancellationSignal.cancel();
            }
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            // Error 5 while still INITIAL restarts listening instead of showing a toast. In other
            // states it is shown.
            if(errMsgId == FingerprintManager.FINGERPRINT_ERROR_CANCELED && state == AuthState.INITIAL) {
                cancelListening();
                startListening();
                return;
            }
            showError(errString.toString());
        }

        @Override
        public void onAuthenticationFailed() {
            // A non-matching finger only shows the generic error. The failure count is not
            // touched.
            showError(null);
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            showHelp(helpString.toString());
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            showSuccess();

            // Success hands off to the unlock activity. Unlock time is not written here.
            launchUnlockActivity();
        }
    }

    /**
     * Returns the attempts left. Example with maxRetrial 5: counts 1 to 5 are stored, and a sixth
     * attempt is not stored and returns -1.
     */
    public int recordFailure() {
        int count = PrefsHelper.getInt(getContext(), "AUTH_FAIL_COUNT", 0);
        long failTime = PrefsHelper.getLong(getContext(), "AUTH_FAIL_TIME", 0);

        count++;

        // failures beyond the retry limit are not recorded.
        if (count <= LockSettings.maxRetrial) {
            PrefsHelper.putInt(getContext(), "AUTH_FAIL_COUNT", count);
            PrefsHelper.putLong(getContext(), "AUTH_FAIL_TIME", System.currentTimeMillis());
        }

        // At the limit, the lockout recheck starts without clearing the count.
        if (count >= LockSettings.maxRetrial) {
            checkLockoutState(false);
        }
        return LockSettings.maxRetrial - count;
    }

    public void showError(String text) {
        // null gives the plain error text. Otherwise the text follows it after ": ".
        if(text == null) {
            text = getResources().getString(R.string.str_bio_error);
        } else {
            text = getResources().getString(R.string.str_bio_error) + ": " + text;
        }
        Toast toast = Toast.makeText(getContext(), text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void showHelp(String text) {
        Toast toast = Toast.makeText(getContext(), text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void showSuccess() {
        Toast toast = Toast.makeText(getContext(), R.string.str_bio_correct, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Besides fetching the keystore, this creates an AES/CBC/PKCS7 key under the alias. The key
     * requires user authentication, so it is usable only through a fingerprint-authenticated
     * CryptoObject.
     */
    public KeyStore generateKeyStore() {

        KeyStore keyStore = null;
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (Exception e) {
            e.printStackTrace();
        }

        KeyGenerator keyGenerator;
        try {
            keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        } catch (NoSuchAlgorithmException |
                NoSuchProviderException e) {
            throw new RuntimeException("Failed to get KeyGenerator instance", e);
        }

        try {
            keyStore.load(null);
            keyGenerator.init(new KeyGenParameterSpec.Builder("appp_fingerprint_key", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException |
                InvalidAlgorithmParameterException
                | CertificateException | IOException exception) {
            throw new RuntimeException(exception);
        }
        return keyStore;
    }
}
