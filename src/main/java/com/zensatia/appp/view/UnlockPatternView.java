/*
 * Shows a pattern grid from the patternlockview library and unlocks when the drawn pattern,
 * converted to a string, equals LockSettings.pattern. The grid reports to this view as its
 * listener: onProgress vibrates as dots are added, and onComplete compares the result, then marks
 * the view unlocked or records a failure and shows the count. Overrides of the BaseAuthView
 * lockout hooks disable the grid and show an mm : ss countdown, and cancelLockoutTimer restores
 * input.
 */
package com.zensatia.appp.view;

import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;
import com.zensatia.appp.R;

import app.auth.AuthState;
import app.lock.LockSettings;
import app.ui.binding.PatternBinding;
import app.util.AppInfo;
import app.util.DeviceUtils;
import app.util.PrefsHelper;

import java.util.List;

public class UnlockPatternView extends BaseAuthView implements PatternLockViewListener {

    /**
     * Generated view bindings for the pattern layout; assigned before setupViews uses it.
     */
    public PatternBinding binding;
    /**
     * String form of the last completed pattern, replaced on each onComplete.
     */
    public String pattern = "";

    public UnlockPatternView(Context context) {
        super(context);
        // The root is added with addView next, and binding must exist before setupViews runs.
        binding = PatternBinding.inflateAttach(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
        setupViews();

        loadAd("YOUR_AD_UNIT_ID", binding.avc);
    }

    @Override
    public void scheduleRetry() {
        super.scheduleRetry();
        // Disables the grid and hides the status text while the lockout container and description
        // are shown.
        setPatternEnabled(false);
        binding.blockCont.setVisibility(VISIBLE);
        binding.blockDesc.setVisibility(VISIBLE);
    }

    @Override
    public void showError(String text) {
        super.showError(text);
        // Hides bioExtra after an error; showHelp only updates bioExtraStatus.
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
        // Base-class success ends in onAuthSuccess, the same state a matching pattern reaches.
        onAuthSuccess();
    }

    @Override
    public void cancelLockoutTimer() {
        super.cancelLockoutTimer();
        setPatternEnabled(true);
        binding.blockCont.setVisibility(GONE);
        binding.blockDesc.setVisibility(GONE);
    }

    @Override
    public void onLockedOut(int retryCount, long millis) {
        super.onLockedOut(retryCount, millis);
        // Integer division truncates: 59999 ms gives 59 s and 0 min, shown as 00 : 59.
        long seconds = millis / 1000;
        long minutes = seconds / 60;
        seconds = seconds % 60;
        String retryText = String.format("%02d : %02d", minutes, seconds);
        binding.blockStatus.setText(retryText);
        binding.blockDesc.setVisibility(VISIBLE);
    }

    /**
     * Unlike the PIN view, only the status text visibility and the grid's enabled flag change.
     */
    public final void setPatternEnabled(boolean b) {
        if (b) {
            binding.status.setVisibility(VISIBLE);
        } else {
            binding.status.setVisibility(GONE);
        }
        binding.patternLockView.setEnabled(b);
    }

    public final void setupViews() {
        binding.status.setTextColor(getResources().getColor(R.color.ff9270ff));
        // Registers this view so the grid calls its onStarted, onProgress, onComplete and
        // onCleared methods.
        binding.patternLockView.addPatternLockListener(this);
        binding.title.setText(R.string.str_pattern_input_title);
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
            // The stored navigation bar height minus the pixel value for 10 dp becomes the bottom
            // margin of adsCont and dummy below; it stays 0 when no navigation bar is reported.
            navigationBarHeight = (int) (PrefsHelper.getInt(getContext(), "PREF_NAVBAR_HEIGHT_KEY", 0) - AppInfo.dpToPxInt(getContext(), diffSize));
        }

        RelativeLayout.LayoutParams adsContParam = (RelativeLayout.LayoutParams) binding.adsCont.getLayoutParams();
        adsContParam.bottomMargin = navigationBarHeight;
        binding.adsCont.setLayoutParams(adsContParam);

        RelativeLayout.LayoutParams dummyParam = (RelativeLayout.LayoutParams) binding.dummy.getLayoutParams();
        dummyParam.bottomMargin = navigationBarHeight;
        binding.dummy.setLayoutParams(dummyParam);
    }

    @Override
    public void onComplete(List<PatternLockView.Dot> list) {
        // The grid is cleared right after conversion, so each attempt starts empty whether or not
        // it matched.
        pattern = PatternLockUtils.patternToString(binding.patternLockView, list);
        binding.patternLockView.clearPattern();
        if (pattern.equals(LockSettings.pattern)) {
            onAuthSuccess();
        } else {
            // Unlike the PIN screen, pattern is not cleared on failure; the next completed
            // pattern overwrites it.
            int count = recordFailure();

            binding.status.setText(R.string.str_pattern_error);
            binding.status.setTextColor(getResources().getColor(R.color.fff44444));
            state = AuthState.AUTH_FAILED;

            // Shows the count from recordFailure followed by the str_failcount_suffix text.
            showFailCount(count);
        }
    }

    @Override
    public void onProgress(List<PatternLockView.Dot> list) {
        try {
            // 30 ms vibration on each added dot. Vibrator failures are ignored so that input
            // continues.
            Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(30);
        } catch (Exception e) {
        }
    }

    public final void onAuthSuccess() {
        state = AuthState.AUTH_SUCCESS;
        markUnlocked();
    }

    public final void showFailCount(int count) {
        binding.blockCont.setVisibility(View.VISIBLE);

        String retryText = String.format("%d %s", count, getResources().getString(R.string.str_failcount_suffix));
        binding.blockStatus.setText(retryText);
    }

    /**
     * Required by the listener interface; nothing happens when drawing starts, or when the grid is
     * cleared in onCleared.
     */
    @Override
    public void onStarted() {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // When LockSettings.useBiometrics is set, attaching calls startAuth and shows bioExtra.
        if (LockSettings.useBiometrics) {
            startAuth();
            binding.bioExtra.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onCleared() {

    }


}
