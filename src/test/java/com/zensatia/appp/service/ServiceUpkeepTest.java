package com.zensatia.appp.service;

import static com.zensatia.appp.LockTestKit.await;
import static com.zensatia.appp.LockTestKit.bringToFront;
import static com.zensatia.appp.LockTestKit.idle;
import static com.zensatia.appp.LockTestKit.insertConfig;
import static com.zensatia.appp.LockTestKit.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zensatia.appp.LockTestKit;
import com.zensatia.appp.R;
import com.zensatia.appp.receiver.AlarmReceiver;
import com.zensatia.appp.receiver.NotificationPublisher;
import com.zensatia.appp.view.UnlockPasswordView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSettings;

import java.util.concurrent.atomic.AtomicReference;

import app.data.config.AppConfigRepository;
import app.data.config.AppInfoManager;
import app.lock.LockSettings;
import app.monitor.ForegroundMonitor;
import app.util.PrefsHelper;

/** Per-app screen settings and service upkeep. */
@RunWith(RobolectricTestRunner.class)
public class ServiceUpkeepTest {
    static final String PKG = "com.example.video";
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        LockTestKit.resetLockState();
        LockSettings.password = "1234";
        shadowOf(app).getNextStartedService(); // the one the app started
    }

    @After
    public void tearDown() {
        LockTestKit.resetLockState();
    }

    static int system(String name) throws Settings.SettingNotFoundException {
        return Settings.System.getInt(RuntimeEnvironment.getApplication().getContentResolver(), name);
    }

    static View keepOnWindow() {
        View v = window(View.class);
        return v != null && v.getClass() == View.class ? v : null;
    }

    @Test
    public void screenSettingsHoldWhileTheAppIsInFront() throws Exception {
        ContentResolver resolver = app.getContentResolver();
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 1);
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 200);
        Settings.System.putInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 1);
        Settings.System.putInt(resolver, Settings.System.USER_ROTATION, 0);
        ShadowSettings.setCanDrawOverlays(true);
        insertConfig(PKG, c -> {
            c.useAppAuth = false;
            c.preventScreenOff = true;
            c.useCustomBrightness = true;
            c.brightness = 50;
            c.orientation = "landscape";
        });
        Robolectric.buildService(ApppMonitorService.class).create();

        bringToFront(PKG);
        View keepOn = await(ServiceUpkeepTest::keepOnWindow);
        assertNotNull(keepOn);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) keepOn.getLayoutParams();
        assertTrue((params.flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(127, system(Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(0, system(Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertEquals(1, system(Settings.System.USER_ROTATION));
        assertEquals(0, system(Settings.System.ACCELEROMETER_ROTATION));
        assertNull(window(UnlockPasswordView.class)); // no app auth asked

        bringToFront("com.example.other");
        assertNotNull(await(() -> keepOnWindow() == null ? true : null));
        assertEquals(200, system(Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(1, system(Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertEquals(0, system(Settings.System.USER_ROTATION));
        assertEquals(1, system(Settings.System.ACCELEROMETER_ROTATION));
    }

    static String countText(Notification notification) {
        View shown = notification.contentView.apply(RuntimeEnvironment.getApplication(),
                new FrameLayout(RuntimeEnvironment.getApplication()));
        return ((TextView) shown.findViewById(R.id.rLeftText)).getText().toString();
    }

    @Test
    public void foregroundNotificationCountsTheProtectedApps() throws Exception {
        insertConfig(PKG, c -> { });
        insertConfig("com.example.mail", c -> { });
        insertConfig("com.example.off", c -> c.enabled = false);
        AtomicReference<Boolean> loaded = new AtomicReference<>();
        AppConfigRepository.getInstance().reloadAsync(loaded::set);
        await(loaded::get);

        ApppMonitorService service = Robolectric.buildService(ApppMonitorService.class).create().get();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals("2", countText(shown));
        assertEquals(app.getString(R.string.str_service_noti_desc), shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        LockSettings.hideNotification = true;
        Notification hidden = ApppMonitorService.createForegroundNotification(app);
        assertEquals(R.layout.nonotification_foreground, hidden.contentView.getLayoutId());
        assertNull(hidden.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void removedTaskOrDestroyedServiceComesBackThroughTheAlarm() {
        ServiceController<ApppMonitorService> controller = Robolectric.buildService(ApppMonitorService.class).create();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        long before = System.currentTimeMillis();
        controller.get().onTaskRemoved(null);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertTrue(alarm.getTriggerAtMs() >= before + 3000 && alarm.getTriggerAtMs() < before + 5000);
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        shadowOf(alarms).fireAlarm(alarm);
        idle();
        assertEquals(ApppMonitorService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStoppedService());

        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
        controller.destroy();
        assertNotNull(shadowOf(alarms).peekNextScheduledAlarm());
    }

    @Test
    public void screenOffStopsMonitoringAndScreenOnResumesIt() throws Exception {
        insertConfig(PKG, c -> { });
        ApppMonitorService service = Robolectric.buildService(ApppMonitorService.class).create().get();
        service.applyLock(PKG);
        idle();
        assertFalse(ForegroundMonitor.getInstance().paused);

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        assertTrue(ForegroundMonitor.getInstance().paused);
        assertNull(window(UnlockPasswordView.class));

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle();
        assertFalse(ForegroundMonitor.getInstance().paused);

        // The monitor's own calls: pause stops the checks, resumeMonitor starts them again
        ForegroundMonitor.getInstance().pause();
        assertTrue(ForegroundMonitor.getInstance().paused);
        ForegroundMonitor.getInstance().resumeMonitor();
        assertFalse(ForegroundMonitor.getInstance().paused);
    }

    @Test
    public void installAndRemovalRefreshTheAppsAndConfigs() throws Exception {
        insertConfig(PKG, c -> { });
        Robolectric.buildService(ApppMonitorService.class).create();
        LockTestKit.install("com.example.new", "New", false);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.new")));
        assertNotNull(await(() -> AppInfoManager.getInstance().getApps().stream()
                .filter(a -> a.packageName.equals("com.example.new")).findFirst().orElse(null)));

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + PKG)));
        assertNotNull(await(() -> AppConfigRepository.getInstance().findByPackage(PKG) == null ? true : null));
    }

    @Test
    public void callsAndAlarmsRecordTheLastCallTime() {
        ApppMonitorService service = Robolectric.buildService(ApppMonitorService.class).create().get();
        app.sendBroadcast(new Intent("com.android.deskclock.ALARM_ALERT"));
        idle();
        assertTrue(PrefsHelper.getLong(app, "LAST_PHONECALL_TIME", 0) > 0);

        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        idle();
        assertEquals(0, PrefsHelper.getLong(app, "LAST_PHONECALL_TIME", -1));

        app.sendBroadcast(new Intent("android.intent.action.PHONE_STATE")
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
        idle();
        assertTrue(PrefsHelper.getLong(app, "LAST_PHONECALL_TIME", 0) > 0);
    }

    @Test
    public void notificationPublisherPostsWhatItIsHanded() {
        Notification handed = ApppMonitorService.createForegroundNotification(app);
        app.sendBroadcast(new Intent(app, NotificationPublisher.class)
                .putExtra("notification", handed).putExtra("notification-tag", 7));
        idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertNotNull(shadowOf(manager).getNotification(7));
    }
}
