package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about this app and its display: version and dp conversion.
 */
public class AppInfo {

    /**
     * The version name from the manifest, or "" when it cannot be read.
     */
    public static String getVersionText(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * dp to pixels, rounded: 70 dp at density 2.75 gives 193 px.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dpToPxInt(Context context, int dp) {
        return dpToPx(context, dp);
    }
}
