package com.zensatia.appp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.andrognito.patternlockview.PatternLockView;
import com.zensatia.appp.model.ApppConfig;
import com.zensatia.appp.view.BaseView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.function.Consumer;
import java.util.function.Supplier;

import app.data.config.AppConfigRepository;
import app.lock.AuthMode;
import app.lock.LockSettings;
import app.monitor.ForegroundHandler;
import app.monitor.ForegroundMonitor;
import app.ui.binding.PasswordBinding;

/** What the app tests share: the static state they reset, and a user's gestures. */
public final class LockTestKit {

    /** The lock settings' first-run values (LockSettings.load starts from the current ones). */
    public static void resetLockState() {
        LockSettings.authMode = AuthMode.PASSWORD;
        LockSettings.password = null;
        LockSettings.pattern = null;
        LockSettings.useBiometrics = false;
        LockSettings.maxRetrial = 5;
        LockSettings.selfLock = false;
        LockSettings.appSecurityEnabled = true;
        LockSettings.hideNotification = false;
        LockSettings.deleteProtection = false;
        LockSettings.smartLock = false;
        LockSettings.noAd = false;
        LockSettings.purchased = false;
        LockSettings.selfLockRetentionTime = 300;
        LockSettings.appAuthRetentionTime = 0;
        ForegroundMonitor.getInstance().pause(); // stops polling
        ForegroundHandler.getInstance().reset();
        BaseView.currentView = null;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the probe gives a value, for at most about two seconds. */
    public static <T> T await(Supplier<T> probe) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            T value = probe.get();
            if (value != null) return value;
            Thread.sleep(5);
            idle();
        }
        return null;
    }

    public static ApppConfig insertConfig(String pkg, Consumer<ApppConfig> options) {
        ApppConfig config = new ApppConfig();
        config.packageName = pkg;
        options.accept(config);
        config.id = AppConfigRepository.getInstance().database.insertConfig(config);
        return config;
    }

    /** An installed app in the package manager, as the app lists read it. */
    public static void install(String pkg, String label, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The app the user opens, as the usage stats report it. */
    public static void bringToFront(String pkg) throws InterruptedException {
        UsageStatsManager usm = (UsageStatsManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usm).addEvent(pkg, System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
        Thread.sleep(2);
    }

    public static <T extends View> T window(Class<T> type) {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (type.isInstance(v)) return type.cast(v);
        }
        return null;
    }

    public static void type(PasswordBinding keys, String digits) {
        View[] pad = {keys.btnNum0, keys.btnNum1, keys.btnNum2, keys.btnNum3, keys.btnNum4,
                keys.btnNum5, keys.btnNum6, keys.btnNum7, keys.btnNum8, keys.btnNum9};
        for (char c : digits.toCharArray()) {
            pad[c - '0'].performClick();
        }
    }

    /** Draws through the dots given by number (row * 3 + column), finger down to finger up. */
    public static void draw(PatternLockView view, int... dots) {
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        int action = MotionEvent.ACTION_DOWN;
        float x = 0, y = 0;
        for (int dot : dots) {
            x = (dot % 3 + 0.5f) * cell;
            y = (dot / 3 + 0.5f) * cell;
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
            action = MotionEvent.ACTION_MOVE;
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }
}
