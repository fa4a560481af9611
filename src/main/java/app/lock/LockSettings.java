/*
 * Holds lock settings as process-wide static fields, with defaults from field initializers and the
 * static block. load overwrites each field from PrefsHelper, keeping its current value as the
 * fallback. save writes every field back under the same keys, so load should run before settings
 * are read and save after they change. Retention durations are in seconds. The option arrays drive
 * the label lists, and formatDuration and parseDuration convert between seconds and localized
 * labels.
 */
package app.lock;

import android.content.Context;
import android.content.res.Resources;

import com.zensatia.appp.R;

import app.util.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class LockSettings {
    public static boolean hideNotification;
    public static boolean deleteProtection;
    public static AuthMode authMode;
    public static String password;
    public static String pattern;

    public static boolean useBiometrics = false;


    public static int maxRetrial = 5;


    public static boolean smartLock = false;
    public static boolean selfLock = false;
    public static boolean appSecurityEnabled = true;
    public static boolean purchased = false;
    public static boolean noAd = false;
    public static long selfLockRetentionTime = 300; // seconds - self lock auth expire time
    /**
     * No initializer, so it defaults to 0 until load reads a stored value.
     */
    public static long appAuthRetentionTime;

    /**
     * Seconds: 0, 30, 60, 120, 180, 240, 300, 600. getRetentionLabels keeps the same order, so a
     * label's index selects its value here.
     */
    public static long[] retentionOptions = new long[]{0, 30,60 * 1 , 60 * 2, 60 * 3, 60 * 4, 60 * 5, 60 * 10};
    /**
     * The same options without 0, i.e. without the every-time choice.
     */
    public static long[] retentionOptionsNoZero = new long[]{30, 60 * 1,  60 *2, 60 * 3, 60 * 4, 60 * 5, 60 * 10};

    public static List<String> getRetentionLabels(Context context){
        List<String> list = new ArrayList();
        for(long e : retentionOptions){
            list.add(formatDuration(context, e));
        }

        return list;
    }

    public static List<String> getRetentionLabelsNoZero(Context context){
        List<String> list = new ArrayList();
        for(long e : retentionOptionsNoZero){
            list.add(formatDuration(context, e));
        }

        return list;
    }

    /**
     * 0 maps to the every-time label. Below 60 the value is shown in seconds; otherwise it is
     * shown in whole minutes with integer division, so 90 gives "1" plus the minute unit.
     */
    public static String formatDuration(Context context, long sec){
        Resources rs = context.getResources();
        String res = "";

        if(sec == 0){
            res = rs.getString(R.string.str_everty_time);
            return res;
        }

        long min = sec / 60;

        if(min <= 0) {
            res = String.valueOf(sec) + " " + rs.getString(R.string.str_sec);
        } else {
            res = String.valueOf(min) + " " + rs.getString(R.string.str_min);
        }

        return res;
    }

    /**
     * Inverse of formatDuration, e.g. "5" plus the minute unit gives 300. Text matching neither
     * unit returns 0, the same as the every-time label. A non-numeric prefix makes Long.parseLong
     * throw NumberFormatException.
     */
    public static long parseDuration(Context context, String v){
        Resources rs = context.getResources();
        if(rs.getString(R.string.str_everty_time).equals(v)){
            return 0;
        }
        String minStr = rs.getString(R.string.str_min);
        String secStr = rs.getString(R.string.str_sec);
        // The minute suffix is checked before the seconds suffix.
        if(v.endsWith(minStr)){
            v = v.replace(minStr, "").trim();
            return Long.parseLong(v) * 60;
        }else if(v.endsWith(secStr)){
            v = v.replace(secStr, "").trim();
            return Long.parseLong(v);
        }

        return 0;
    }

    static{
        hideNotification = false;
        deleteProtection = false;
        authMode = AuthMode.PASSWORD;
        password = null;
        pattern = null;
    }

    public static void load(Context cxt){
        hideNotification = PrefsHelper.getBoolean(cxt, "PREF_HIDE_NOTIFICATION", hideNotification);
        deleteProtection = PrefsHelper.getBoolean(cxt, "PREF_DELETE_PROTECTION", deleteProtection);
        password = PrefsHelper.getString(cxt, "PREF_PASSWORD", password);
        pattern = PrefsHelper.getString(cxt, "PREF_PATTERN", pattern);
        // AuthMode.valueOf throws IllegalArgumentException if the stored text is not a constant
        // name.
        authMode = AuthMode.valueOf(PrefsHelper.getString(cxt, "PREF_AUTH_MODE", authMode.toString()));

        useBiometrics = PrefsHelper.getBoolean(cxt, "PREF_USE_BIOMETRICS", useBiometrics);

        maxRetrial = PrefsHelper.getInt(cxt, "PREF_MAX_RETRIAL", maxRetrial);
        smartLock = PrefsHelper.getBoolean(cxt, "PREF_SMART_LOCK", smartLock);
        selfLock = PrefsHelper.getBoolean(cxt, "PREF_SELF_LOCK", selfLock);
        appSecurityEnabled = PrefsHelper.getBoolean(cxt, "PREF_APP_SECURITY_ENABLED", appSecurityEnabled);
        purchased = PrefsHelper.getBoolean2(cxt, "PREF_PURCHASED", purchased);
        noAd = PrefsHelper.getBoolean2(cxt, "PREF_NOAD", noAd);
        selfLockRetentionTime = PrefsHelper.getLong(cxt, "PREF_SELF_LOCK_AUTH_RETENTION_TIME", selfLockRetentionTime);
        appAuthRetentionTime = PrefsHelper.getLong(cxt, "PREF_APP_AUTH_RETENTION_TIME", appAuthRetentionTime);
    }

    public static void save(Context cxt){
        PrefsHelper.putBoolean(cxt, "PREF_HIDE_NOTIFICATION", hideNotification);
        PrefsHelper.putBoolean(cxt, "PREF_DELETE_PROTECTION", deleteProtection);
        PrefsHelper.putString(cxt, "PREF_PASSWORD", password);
        PrefsHelper.putString(cxt, "PREF_PATTERN", pattern);
        PrefsHelper.putString(cxt, "PREF_AUTH_MODE", authMode.toString());

        PrefsHelper.putBoolean(cxt, "PREF_USE_BIOMETRICS", useBiometrics);

        PrefsHelper.putInt(cxt, "PREF_MAX_RETRIAL", maxRetrial);
        PrefsHelper.putBoolean(cxt, "PREF_SMART_LOCK", smartLock);
        PrefsHelper.putBoolean(cxt, "PREF_SELF_LOCK", selfLock);
        PrefsHelper.putBoolean(cxt, "PREF_APP_SECURITY_ENABLED", appSecurityEnabled);
        PrefsHelper.putBoolean(cxt, "PREF_PURCHASED", purchased);
        PrefsHelper.putBoolean(cxt, "PREF_NOAD", noAd);
        PrefsHelper.putLong(cxt, "PREF_SELF_LOCK_AUTH_RETENTION_TIME", selfLockRetentionTime);
        PrefsHelper.putLong(cxt, "PREF_APP_AUTH_RETENTION_TIME", appAuthRetentionTime);
    }
    
    
}
