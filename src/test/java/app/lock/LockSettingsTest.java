package app.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.zensatia.appp.LockTestKit;

@RunWith(RobolectricTestRunner.class)
public class LockSettingsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The settings are statics that outlive a test: leave the defaults behind. */
    @After
    public void restoreDefaults() {
        LockTestKit.resetLockState();
    }

    @Test
    public void saveThenLoadKeepsEveryField() {
        LockSettings.hideNotification = true;
        LockSettings.deleteProtection = true;
        LockSettings.password = "1234";
        LockSettings.pattern = "0124";
        LockSettings.authMode = AuthMode.PATTERN;
        LockSettings.useBiometrics = true;
        LockSettings.maxRetrial = 3;
        LockSettings.smartLock = true;
        LockSettings.selfLock = true;
        LockSettings.appSecurityEnabled = false;
        LockSettings.purchased = true;
        LockSettings.noAd = true;
        LockSettings.selfLockRetentionTime = 60;
        LockSettings.appAuthRetentionTime = 30;
        LockSettings.save(context);

        restoreDefaults();
        LockSettings.load(context);

        assertTrue(LockSettings.hideNotification && LockSettings.deleteProtection && LockSettings.useBiometrics
                && LockSettings.smartLock && LockSettings.selfLock && LockSettings.purchased && LockSettings.noAd);
        assertFalse(LockSettings.appSecurityEnabled);
        assertEquals("1234", LockSettings.password);
        assertEquals("0124", LockSettings.pattern);
        assertEquals(AuthMode.PATTERN, LockSettings.authMode);
        assertEquals(3, LockSettings.maxRetrial);
        assertEquals(60, LockSettings.selfLockRetentionTime);
        assertEquals(30, LockSettings.appAuthRetentionTime);
    }

    @Test
    public void durationLabelsFormatAndParseBack() {
        assertEquals("Every time", LockSettings.formatDuration(context, 0));
        assertEquals("45 sec", LockSettings.formatDuration(context, 45));
        assertEquals("1 min", LockSettings.formatDuration(context, 90));
        assertEquals(0, LockSettings.parseDuration(context, "Every time"));
        assertEquals(45, LockSettings.parseDuration(context, "45 sec"));
        assertEquals(120, LockSettings.parseDuration(context, "2 min"));
        assertEquals(LockSettings.retentionOptions.length, LockSettings.getRetentionLabels(context).size());
        assertEquals("30 sec", LockSettings.getRetentionLabelsNoZero(context).get(0));
    }
}
