package com.zensatia.ads.sdk.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

/**
 * Stand-in for the native ad SDK's browser launcher: opens the URL with ACTION_VIEW, in the first
 * browser whose package name holds one of the hints, else in any that takes it.
 */
public class BrowserUtils {

    public static void launch(Context context, String url, String[] packageHints) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        find:
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            for (String hint : packageHints) {
                if (info.activityInfo.packageName.contains(hint)) {
                    intent.setPackage(info.activityInfo.packageName);
                    break find;
                }
            }
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("BrowserUtils", "no browser for " + url);
        }
    }
}
