package com.zensatia.appp.activity;

import static com.zensatia.appp.LockTestKit.draw;
import static com.zensatia.appp.LockTestKit.idle;
import static com.zensatia.appp.LockTestKit.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.zensatia.appp.LockTestKit;
import com.zensatia.appp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.lock.AuthMode;
import app.lock.LockSettings;
import app.util.PrefsHelper;

/** Setting a PIN or a pattern, and the self-lock of the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class AuthScreensTest {
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        LockTestKit.resetLockState();
    }

    @After
    public void tearDown() {
        LockTestKit.resetLockState();
    }

    static Intent settingMode(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("SETTING_MODE", true);
    }

    @Test
    public void newPinIsReturnedAfterTwoMatchingEntries() {
        PasswordActivity screen = Robolectric.buildActivity(PasswordActivity.class,
                settingMode(PasswordActivity.class)).setup().get();
        type(screen.binding, "1234");
        type(screen.binding, "5678");
        assertEquals(app.getString(R.string.str_pass_error), screen.binding.status.getText().toString());
        assertFalse(screen.isFinishing());

        type(screen.binding, "2580");
        type(screen.binding, "2580");
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("2580", shadowOf(screen).getResultIntent().getStringExtra("PASSWORD"));
    }

    @Test
    public void newPatternIsReturnedAfterTwoMatchingDrawings() {
        PatternActivity screen = Robolectric.buildActivity(PatternActivity.class,
                settingMode(PatternActivity.class)).setup().get();
        idle();
        draw(screen.binding.patternLockView, 0, 1, 2, 5);
        draw(screen.binding.patternLockView, 0, 1, 2);
        assertEquals(app.getString(R.string.str_pattern_error), screen.binding.status.getText().toString());
        assertFalse(screen.isFinishing());

        draw(screen.binding.patternLockView, 6, 4, 2, 5);
        draw(screen.binding.patternLockView, 6, 4, 2, 5);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("6425", shadowOf(screen).getResultIntent().getStringExtra("PATTERN"));
    }

    @Test
    public void selfLockedScreenReopensAfterTheRightPin() {
        LockSettings.selfLock = true;
        LockSettings.password = "1234";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        Intent lock = shadowOf(app).getNextStartedActivity();
        assertEquals(SelfUnlockPasswordActivity.class.getName(), lock.getComponent().getClassName());
        assertEquals("MainActivity", lock.getStringExtra("ACTIVITY_NAME"));

        SelfUnlockPasswordActivity screen = Robolectric.buildActivity(SelfUnlockPasswordActivity.class, lock).setup().get();
        type(screen.binding, "1234");
        assertTrue(screen.isFinishing());
        assertTrue(System.currentTimeMillis() - PrefsHelper.getLong(app, "UNLOCK_TIME_SELF", 0) < 5000);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // within the self-lock retention the screen stays open
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(again.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void patternSelfUnlockHandsTheVideoItsUuid() {
        LockSettings.selfLock = true;
        LockSettings.authMode = AuthMode.PATTERN;
        LockSettings.pattern = "0125";
        Intent lock = new Intent(app, SelfUnlockPatternActivity.class)
                .putExtra("ACTIVITY_NAME", "VideoDetailActivity").putExtra("UUID", "a1b2");
        SelfUnlockPatternActivity screen = Robolectric.buildActivity(SelfUnlockPatternActivity.class, lock).setup().get();
        idle();
        draw(screen.binding.patternLockView, 0, 1, 2, 5);
        Intent reopened = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals("a1b2", reopened.getStringExtra("UUID"));
    }
}
