package app.util;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.PowerManager;
import android.view.Display;
import android.view.WindowManager;

import com.zensatia.appp.model.ApppConfig;

import app.data.config.AppConfigRepository;

public class DeviceUtils {

    public static boolean isScreenOn(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isInteractive();
    }

    public static boolean isKeyguardLocked(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return km != null && km.isKeyguardLocked();
    }

    public static boolean isNightMode(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * The number of apps that the lock guards: configs that are enabled and ask for app auth.
     */
    public static int getProtectedAppCount(Context context) {
        int count = 0;
        for (ApppConfig config : AppConfigRepository.getInstance().getConfigsCopy()) {
            if (config.enabled && config.useAppAuth) {
                count++;
            }
        }
        return count;
    }

    /**
     * Full display size in pixels, system bars included.
     */
    public static Point getRealDisplaySize(Context context) {
        Point size = new Point();
        getDisplay(context).getRealSize(size);
        return size;
    }

    /**
     * The part of the real display that apps cannot use: a bottom bar gives (usable width, bar
     * height), a side bar gives (bar width, usable height), none gives (0, 0).
     */
    public static Point getNavigationBarSize(Context context) {
        Point usable = new Point();
        getDisplay(context).getSize(usable);
        Point real = getRealDisplaySize(context);
        if (usable.x < real.x) {
            return new Point(real.x - usable.x, usable.y);
        }
        if (usable.y < real.y) {
            return new Point(usable.x, real.y - usable.y);
        }
        return new Point();
    }

    public static boolean hasNavigationBar(Context context) {
        Point bar = getNavigationBarSize(context);
        return bar.x > 0 && bar.y > 0;
    }

    /**
     * Fingerprint hardware present and at least one finger enrolled.
     */
    public static boolean isFingerprintAvailable(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        try {
            FingerprintManager fm = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            return fm != null && fm.isHardwareDetected() && fm.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    private static Display getDisplay(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }
}
