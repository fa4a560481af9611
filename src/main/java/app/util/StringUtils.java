package app.util;

import java.text.DecimalFormat;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Cuts a longer text to maxLength characters, the last three being "...".
     * Example: ("holiday_2023.jpg", 10) gives "holiday...".
     */
    public static String abbreviate(String str, int maxLength) {
        if (str == null || str.length() <= maxLength) {
            return str;
        }
        return str.substring(0, Math.max(0, maxLength - 3)) + "...";
    }

    /**
     * Grouped thousands and at most two decimals: 5.970000000000001 gives "5.97", 1200 gives "1,200".
     */
    public static String formatNumber(double value) {
        return new DecimalFormat("#,##0.##").format(value);
    }
}
