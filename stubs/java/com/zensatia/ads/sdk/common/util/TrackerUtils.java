package com.zensatia.ads.sdk.common.util;

import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the native ad SDK's tracker pinger: sends one GET to each tracker URL, off the
 * main thread.
 */
public class TrackerUtils {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void fireTrackers(List<String> urls) {
        if (urls == null) {
            return;
        }
        for (final String url : urls) {
            if (ObjectUtil.isNotEmpty(url)) {
                EXECUTOR.execute(() -> get(url));
            }
        }
    }

    private static void get(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.getResponseCode();
            connection.disconnect();
        } catch (Exception e) {
            Log.w("TrackerUtils", "tracker failed: " + url, e);
        }
    }
}
