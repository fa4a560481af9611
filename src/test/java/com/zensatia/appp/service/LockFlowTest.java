package com.zensatia.appp.service;

import static com.zensatia.appp.LockTestKit.await;
import static com.zensatia.appp.LockTestKit.bringToFront;
import static com.zensatia.appp.LockTestKit.draw;
import static com.zensatia.appp.LockTestKit.idle;
import static com.zensatia.appp.LockTestKit.insertConfig;
import static com.zensatia.appp.LockTestKit.type;
import static com.zensatia.appp.LockTestKit.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zensatia.appp.LockTestKit;
import com.zensatia.appp.R;
import com.zensatia.appp.activity.FakeLockActivity;
import com.zensatia.appp.activity.UnlockPasswordActivity;
import com.zensatia.appp.activity.UnlockPatternActivity;
import com.zensatia.appp.view.FakeLockView;
import com.zensatia.appp.view.UnlockPasswordView;
import com.zensatia.appp.view.UnlockPatternView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.lock.AuthMode;
import app.lock.LockSettings;
import app.util.PrefsHelper;

/** Locking a protected app with an overlay and over the keyguard, with their rules. */
@RunWith(RobolectricTestRunner.class)
public class LockFlowTest {
    static final String PKG = "com.example.mail";
    Application app;
    ApppMonitorService service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        LockTestKit.resetLockState();
        LockSettings.password = "1234";
        service = Robolectric.buildService(ApppMonitorService.class).create().get();
    }

    @After
    public void tearDown() {
        LockTestKit.resetLockState();
    }

    String triesLeft(int n) {
        return n + " " + app.getString(R.string.str_failcount_suffix);
    }

    long unlockTime() {
        return PrefsHelper.getLong(app, "UNLOCK_TIME_" + PKG, 0);
    }

    @Test
    public void protectedAppInFrontIsCoveredUntilTheRightPin() throws Exception {
        insertConfig(PKG, c -> { });
        LockSettings.appAuthRetentionTime = 60;
        bringToFront(PKG);
        UnlockPasswordView lock = await(() -> window(UnlockPasswordView.class));
        assertNotNull(lock);

        type(lock.binding, "1234");
        idle();
        assertNull(window(UnlockPasswordView.class));
        assertTrue(System.currentTimeMillis() - unlockTime() < 5000);

        // within the retention time the app is not locked again
        service.applyLock(PKG);
        assertNull(window(UnlockPasswordView.class));
    }

    @Test
    public void recentUnlockHoldsOnlyWithinTheRetentionTime() {
        long now = System.currentTimeMillis();
        LockSettings.appAuthRetentionTime = 60;
        PrefsHelper.putLong(app, "UNLOCK_TIME_" + PKG, now - 59_000);
        assertTrue(ApppMonitorService.isRecentlyUnlocked(app, PKG));
        PrefsHelper.putLong(app, "UNLOCK_TIME_" + PKG, now - 61_000);
        assertFalse(ApppMonitorService.isRecentlyUnlocked(app, PKG));
        // the app itself is timed by the self-lock retention
        PrefsHelper.putLong(app, "UNLOCK_TIME_SELF", now - 61_000);
        assertTrue(ApppMonitorService.isRecentlyUnlocked(app, ""));
        LockSettings.appAuthRetentionTime = 0; // "every time"
        PrefsHelper.putLong(app, "UNLOCK_TIME_" + PKG, now);
        assertFalse(ApppMonitorService.isRecentlyUnlocked(app, PKG));
    }

    @Test
    public void wrongPinsCountDownToALockoutThatEnds() {
        insertConfig(PKG, c -> { });
        LockSettings.maxRetrial = 3;
        service.applyLock(PKG);
        idle();
        UnlockPasswordView lock = window(UnlockPasswordView.class);

        type(lock.binding, "1111");
        assertEquals(1, PrefsHelper.getInt(app, "AUTH_FAIL_COUNT", 0));
        assertEquals(triesLeft(2), lock.binding.blockStatus.getText().toString());
        type(lock.binding, "1111");
        type(lock.binding, "1111");
        assertFalse(lock.binding.btnNum1.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(lock.binding.blockStatus.getText().toString().matches("0[45] : \\d\\d"));

        // five minutes after the last failure the keypad comes back
        PrefsHelper.putLong(app, "AUTH_FAIL_TIME", System.currentTimeMillis() - 300_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(lock.binding.btnNum1.isEnabled());
        assertEquals(View.GONE, lock.binding.blockCont.getVisibility());
        assertEquals(0, PrefsHelper.getInt(app, "AUTH_FAIL_COUNT", -1));
    }

    @Test
    public void successClearsTheFailCountAndFingerprintWithoutSensorLeavesPin() {
        insertConfig(PKG, c -> { });
        LockSettings.useBiometrics = true;
        service.applyLock(PKG);
        idle();
        UnlockPasswordView lock = window(UnlockPasswordView.class);

        type(lock.binding, "9999");
        assertEquals(1, PrefsHelper.getInt(app, "AUTH_FAIL_COUNT", 0));
        type(lock.binding, "1234");
        assertEquals(0, PrefsHelper.getInt(app, "AUTH_FAIL_COUNT", -1));
        assertNull(window(UnlockPasswordView.class));
    }

    @Test
    public void patternModeCoversTheAppWithThePatternLock() {
        LockSettings.authMode = AuthMode.PATTERN;
        LockSettings.pattern = "0125";
        insertConfig(PKG, c -> { });
        service.applyLock(PKG);
        idle();
        UnlockPatternView lock = window(UnlockPatternView.class);
        draw(lock.binding.patternLockView, 0, 1, 2);
        assertEquals(triesLeft(4), lock.binding.blockStatus.getText().toString());
        draw(lock.binding.patternLockView, 0, 1, 2, 5);
        assertNull(window(UnlockPatternView.class));
        assertTrue(unlockTime() > 0);
    }

    @Test
    public void fakeLockLongPressRevealsTheRealLock() {
        LockTestKit.install(PKG, "Mail", false);
        insertConfig(PKG, c -> c.fakeLock = true);
        service.applyLock(PKG);
        idle();
        FakeLockView fake = window(FakeLockView.class);
        assertEquals("Mail " + app.getString(R.string.str_fakelock_title), fake.binding.title.getText().toString());

        fake.binding.btnOk.performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(window(FakeLockView.class));
        UnlockPasswordView lock = window(UnlockPasswordView.class);
        type(lock.binding, "1234");
        assertNull(window(UnlockPasswordView.class));
        assertTrue(unlockTime() > 0);
    }

    @Test
    public void overTheKeyguardTheUnlockActivityStampsTheUnlockTime() throws Exception {
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        insertConfig(PKG, c -> c.showOnLockScreen = true);
        LockSettings.appAuthRetentionTime = 60;
        bringToFront(PKG);
        Intent started = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(UnlockPasswordActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(PKG, started.getStringExtra("PACKAGE_NAME"));
        assertNull(window(UnlockPasswordView.class));

        UnlockPasswordActivity activity = Robolectric.buildActivity(UnlockPasswordActivity.class, started).setup().get();
        type(activity.binding, "1234");
        assertTrue(activity.isFinishing());
        assertTrue(unlockTime() > 0);
        service.applyLock(PKG);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void fakeLockOverTheKeyguardLeadsToTheUnlockActivity() {
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        insertConfig(PKG, c -> { c.fakeLock = true; c.showOnLockScreen = true; });
        service.applyLock(PKG);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FakeLockActivity.class.getName(), started.getComponent().getClassName());

        FakeLockActivity fake = Robolectric.buildActivity(FakeLockActivity.class, started).setup().get();
        fake.binding.btnOk.performLongClick();
        Intent unlock = shadowOf(app).getNextStartedActivity();
        assertEquals(UnlockPasswordActivity.class.getName(), unlock.getComponent().getClassName());
        assertEquals(PKG, unlock.getStringExtra("PACKAGE_NAME"));
    }

    @Test
    public void wrongPatternsOverTheKeyguardCountAcrossScreensUpToTheLockout() {
        LockSettings.authMode = AuthMode.PATTERN;
        LockSettings.pattern = "0125";
        LockSettings.maxRetrial = 2;
        Intent intent = new Intent(app, UnlockPatternActivity.class).putExtra("PACKAGE_NAME", PKG);
        UnlockPatternActivity first = Robolectric.buildActivity(UnlockPatternActivity.class, intent).setup().get();
        idle();
        draw(first.binding.patternLockView, 0, 1, 2);
        assertEquals(triesLeft(1), first.binding.blockStatus.getText().toString());

        UnlockPatternActivity second = Robolectric.buildActivity(UnlockPatternActivity.class, intent).setup().get();
        idle();
        draw(second.binding.patternLockView, 0, 1, 2);
        assertFalse(second.binding.patternLockView.isEnabled());
        // a screen opened during the lockout shows its countdown at once
        UnlockPatternActivity third = Robolectric.buildActivity(UnlockPatternActivity.class, intent).setup().get();
        assertFalse(third.binding.patternLockView.isEnabled());
        assertTrue(third.binding.blockStatus.getText().toString().matches("0[45] : \\d\\d"));
        assertEquals(0, unlockTime());
    }
}
