package com.zensatia.ads.sdk.common.util;

/**
 * Stand-in for the native ad SDK's object helper.
 */
public class ObjectUtil {

    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
