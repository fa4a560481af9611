/*
 * Reads IAB TCF values from the default SharedPreferences as strings. Each getter passes its own
 * fixed IABTCF_ key to readPref. readPref tries a string read, falls back to an int read when the
 * stored type differs, and returns an empty string for anything absent or unreadable. No state is
 * kept, and each call fetches the preferences again.
 */
package f.h.a.consent.iab;

import android.content.Context;
import android.preference.PreferenceManager;

public class IabTcfReader {

    // TCF values are stored either as strings or as ints; 404 marks a missing int value
    public static String readPref(String key, Context ctx) {
        String value;
        try {
            // getString throws ClassCastException when the key holds a non-string, such as an int;
            // an absent key returns the default "".
            value = PreferenceManager.getDefaultSharedPreferences(ctx).getString(key, "");
        } catch (Exception e) {
            try {
                // Reached only when the key exists with a non-string type: a stored int 2 becomes
                // "2". A boolean or long value makes getInt throw as well.
                value = String.valueOf(PreferenceManager.getDefaultSharedPreferences(ctx).getInt(key, 404));
            } catch (Exception ex) {
                value = null;
            }
        }

        // Both failed reads (null) and "404" map to "". A stored int 404 or string "404" therefore
        // reads the same as an absent key.
        return value != null && !value.equals("404") ? value : "";
    }

    public static String getCmpSdkId(Context c) {
        return readPref("IABTCF_CmpSdkID", c);
    }

    public static String getCmpSdkVersion(Context c) {
        return readPref("IABTCF_CmpSdkVersion", c);
    }

    public static String getGdprApplies(Context c) {
        return readPref("IABTCF_gdprApplies", c);
    }

    public static String getPublisherCC(Context c) {
        return readPref("IABTCF_PublisherCC", c);
    }


    public static String getPublisherConsent(Context c) {
        return readPref("IABTCF_PublisherConsent", c);
    }

    public static String getPublisherCustomPurposesConsents(Context c) {
        return readPref("IABTCF_PublisherCustomPurposesConsents", c);
    }

    public static String getPublisherCustomPurposesLegitimateInterests(Context c) {
        return readPref("IABTCF_PublisherCustomPurposesLegitimateInterests", c);
    }

    public static String getPublisherLegitimateInterests(Context c) {
        return readPref("IABTCF_PublisherLegitimateInterests", c);
    }

    public static String getPublisherRestrictions(Context c) {
        return readPref("IABTCF_PublisherRestrictions", c);
    }

    public static String getPurposeConsents(Context c) {
        return readPref("IABTCF_PurposeConsents", c);
    }

    public static String getPurposeLegitimateInterests(Context c) {
        return readPref("IABTCF_PurposeLegitimateInterests", c);
    }

    public static String getPurposeOneTreatment(Context c) {
        return readPref("IABTCF_PurposeOneTreatment", c);
    }

    public static String getSpecialFeaturesOptIns(Context c) {
        return readPref("IABTCF_SpecialFeaturesOptIns", c);
    }

    public static String getTCString(Context c) {
        return readPref("IABTCF_TCString", c);
    }

    public static String getPolicyVersion(Context c) {
        return readPref("IABTCF_PolicyVersion", c);
    }

    public static String getUseNonStandardStacks(Context c) {
        return readPref("IABTCF_UseNonStandardStacks", c);
    }

    public static String getVendorConsents (Context c) {
        return readPref("IABTCF_VendorConsents", c);
    }

    public static String getVendorLegitimateInterests(Context c) {
        return readPref("IABTCF_VendorLegitimateInterests", c);
    }
}
