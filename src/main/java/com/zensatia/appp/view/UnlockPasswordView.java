/*
 * Shows a four-digit PIN keypad that unlocks when the entered digits equal LockSettings.password.
 * Key presses arrive in onClick, which edits pin, refreshes the four dots through updateDots and
 * calls checkPassword once four digits are present. checkPassword either marks the view unlocked
 * or records a failure, shows the count and clears the entry. Overrides of the BaseAuthView hooks
 * scheduleRetry, onLockedOut and cancelLockoutTimer hide the keypad, show an mm : ss countdown and
 * later restore input.
 */
package com.zensatia.appp.view;

import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.zensatia.appp.R;

import app.auth.AuthState;
import app.lock.LockSettings;
import app.ui.binding.PasswordBinding;
import app.util.AppInfo;
import app.util.DeviceUtils;
import app.util.PrefsHelper;

import java.util.Arrays;
import java.util.List;

public class UnlockPasswordView extends BaseAuthView {

    /**
     * Generated view bindings for the PIN layout; assigned in the constructor before setupViews,
     * which dereferences it.
     */
    public PasswordBinding binding;

    /**
     * Digits entered so far, kept between zero and four characters by onClick; updateDots indexes
     * the four dots by its length, so it must never exceed four. Emptied after a failed check.
     */
    public String pin = "";

    public UnlockPasswordView(Context context) {
        super(context);
        // The root is added to this layout on the next line, and binding must be set before
        // setupViews runs.
        binding = PasswordBinding.inflateAttach(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
        setupViews();

        loadAd("YOUR_AD_UNIT_ID", binding.avc);
    }

    @Override
    public void scheduleRetry() {
        super.scheduleRetry();
        // After the base handling, keypad input is blocked and the lockout container and
        // description stay visible until cancelLockoutTimer reverses this.
        setKeypadEnabled(false);
        binding.blockCont.setVisibility(VISIBLE);
        binding.blockDesc.setVisibility(VISIBLE);
    }

    @Override
    public void showError(String text) {
        super.showError(text);
        // Hides bioExtra once an error is reported; showHelp instead only replaces the text of
        // bioExtraStatus.
        binding.bioExtra.setVisibility(GONE);
    }

    @Override
    public void showHelp(String text) {
        binding.bioExtraStatus.setText(text);
    }

    @Override
    public void showSuccess() {
        super.showSuccess();
        binding.bioExtra.setVisibility(GONE);
        // Success reported through the base class also runs onAuthSuccess, so it ends in the same
        // state as a correct PIN.
        onAuthSuccess();
    }

    @Override
    public void cancelLockoutTimer() {
        super.cancelLockoutTimer();
        // Re-enables the keypad and hides both lockout views, undoing scheduleRetry.
        setKeypadEnabled(true);
        binding.blockCont.setVisibility(GONE);
        binding.blockDesc.setVisibility(GONE);
    }

    @Override
    public void onLockedOut(int retryCount, long millis) {
        super.onLockedOut(retryCount, millis);
        // Splits the remaining time into whole minutes and seconds, dropping leftover
        // milliseconds: 125000 ms gives 125 s, then 2 min and 5 s, shown as 02 : 05.
        long seconds = millis / 1000;
        long minutes = seconds / 60;
        seconds = seconds % 60;
        String retryText = String.format("%02d : %02d", minutes, seconds);
        binding.blockStatus.setText(retryText);
        binding.blockDesc.setVisibility(VISIBLE);
    }

    public final void setKeypadEnabled(boolean b) {
        // Hides or shows the dot row and status text and toggles all twelve keys together, so
        // nothing can be typed during a lockout.
        if (b) {
            binding.pinCont.setVisibility(VISIBLE);
            binding.status.setVisibility(VISIBLE);
        } else {
            binding.pinCont.setVisibility(GONE);
            binding.status.setVisibility(GONE);
        }
        binding.btnNum0.setEnabled(b);
        binding.btnNum1.setEnabled(b);
        binding.btnNum2.setEnabled(b);
        binding.btnNum3.setEnabled(b);
        binding.btnNum4.setEnabled(b);
        binding.btnNum5.setEnabled(b);
        binding.btnNum6.setEnabled(b);
        binding.btnNum7.setEnabled(b);
        binding.btnNum8.setEnabled(b);
        binding.btnNum9.setEnabled(b);
        binding.btnDel.setEnabled(b);
        binding.btnEnter.setEnabled(b);
    }

    public final void setupViews() {
        binding.status.setTextColor(getResources().getColor(R.color.ff9270ff));
        // Every key shares this view as its listener; onClick tells the keys apart by view id.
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

        binding.title.setText(R.string.str_pass_input_title);
        // Lockout views start hidden and appear only through scheduleRetry, onLockedOut or
        // showFailCount.
        binding.blockCont.setVisibility(View.GONE);
        binding.blockDesc.setVisibility(View.GONE);

        adjustPositions();
    }

    private void adjustPositions() {
        DeviceUtils.getRealDisplaySize(getContext());
        int diffSize = 10;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.body.getLayoutParams();
        layoutParams.topMargin = AppInfo.dpToPx(getContext(), 70.0F);
        binding.body.setLayoutParams(layoutParams);

        // Keep the bottom views clear of the navigation bar
        int navigationBarHeight = 0;
        if (DeviceUtils.hasNavigationBar(getContext())) {
            // The stored bar height is reduced by the pixel value returned for 10 dp. For example,
            // a stored 144 with a conversion of 30 gives a bottom margin of 114 for both adsCont
            // and dummy. With nothing stored, the default 0 leaves zero minus that value.
            navigationBarHeight = (int) (PrefsHelper.getInt(getContext(), "PREF_NAVBAR_HEIGHT_KEY", 0) - AppInfo.dpToPxInt(getContext(), diffSize));
        }

        RelativeLayout.LayoutParams adsContParam = (RelativeLayout.LayoutParams) binding.adsCont.getLayoutParams();
        adsContParam.bottomMargin = navigationBarHeight;
        binding.adsCont.setLayoutParams(adsContParam);

        RelativeLayout.LayoutParams dummyParam = (RelativeLayout.LayoutParams) binding.dummy.getLayoutParams();
        dummyParam.bottomMargin = navigationBarHeight;
        binding.dummy.setLayoutParams(dummyParam);
    }

    public final void checkPassword() {
        // Plain string equality with the stored password; on success pin and the dots are left as
        // they are.
        if (pin.equals(LockSettings.password)) {
            onAuthSuccess();
        } else {
            // recordFailure returns the count that showFailCount displays below.
            int count = recordFailure();

            binding.status.setText(R.string.str_pass_error);
            binding.status.setTextColor(getResources().getColor(R.color.fff44444));
            state = AuthState.AUTH_FAILED;

            // Clearing pin before updateDots empties all four dots, so the next attempt starts
            // fresh.
            pin = "";
            updateDots();
            showFailCount(count);
        }
    }

    public final void onAuthSuccess() {
        state = AuthState.AUTH_SUCCESS;
        markUnlocked();
    }

    public final void showFailCount(int count) {
        binding.blockCont.setVisibility(View.VISIBLE);

        // For a count of 3 this produces 3, a space and the str_failcount_suffix text.
        String retryText = String.format("%d %s", count, getResources().getString(R.string.str_failcount_suffix));
        binding.blockStatus.setText(retryText);
    }

    public final void updateDots() {
        // Unselects all four dots, then selects the first pin.length() of them; pin 57 selects ch0
        // and ch1.
        List<View> dots = Arrays.asList(binding.ch0, binding.ch1, binding.ch2, binding.ch3);
        for (View dot : dots) {
            dot.setSelected(false);
        }
        int length = pin.length();
        for (int i = 0; i < length; i++) {
            View dot = dots.get(i);
            dot.setSelected(true);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Only when LockSettings.useBiometrics is set does attaching call startAuth and reveal
        // bioExtra.
        if (LockSettings.useBiometrics) {
            startAuth();
            binding.bioExtra.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Every press vibrates for 30 ms; any exception from the service lookup or the vibrate
            // call is swallowed, so the key is still handled.
            Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(30);
        } catch (Exception e) {
        }
        if (v.getId() == binding.btnDel.getId()) {
            // Delete on an empty pin does nothing.
            if (pin.length() > 0) {
                pin = pin.substring(0, pin.length() - 1);
            }
        } else if (v.getId() == binding.btnEnter.getId()) {
            // Enter with fewer than four digits does nothing; otherwise it checks and returns,
            // because checkPassword refreshes the dots itself on failure.
            if (pin.length() < 4) return;
            checkPassword();
            return;
        } else if (v.getId() == binding.btnNum0.getId()) {
            // Each digit is appended only while fewer than four are present, so extra presses are
            // ignored.
            if (pin.length() < 4) pin += "0";
        } else if (v.getId() == binding.btnNum1.getId()) {
            if (pin.length() < 4) pin += "1";
        } else if (v.getId() == binding.btnNum2.getId()) {
            if (pin.length() < 4) pin += "2";
        } else if (v.getId() == binding.btnNum3.getId()) {
            if (pin.length() < 4) pin += "3";
        } else if (v.getId() == binding.btnNum4.getId()) {
            if (pin.length() < 4) pin += "4";
        } else if (v.getId() == binding.btnNum5.getId()) {
            if (pin.length() < 4) pin += "5";
        } else if (v.getId() == binding.btnNum6.getId()) {
            if (pin.length() < 4) pin += "6";
        } else if (v.getId() == binding.btnNum7.getId()) {
            if (pin.length() < 4) pin += "7";
        } else if (v.getId() == binding.btnNum8.getId()) {
            if (pin.length() < 4) pin += "8";
        } else if (v.getId() == binding.btnNum9.getId()) {
            if (pin.length() < 4) pin += "9";
        }

        // Reaching four digits triggers the check without Enter: with pin 123, pressing 4 gives
        // 1234 and checkPassword runs; on failure pin is empty again and the following updateDots
        // clears every dot.
        if (pin.length() == 4) {
            checkPassword();
        }
        updateDots();
    }
}
