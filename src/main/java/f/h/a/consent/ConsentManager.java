/*
 * Keeps a consent snapshot: the IAB TCF values from the default SharedPreferences, held in a JSON
 * object, plus two ConsentStatus values read from a private preferences file. The constructor
 * loads every TCF value once through IabTcfReader. It then registers a listener that re-reads a
 * single key into iabData whenever that key changes, so later writes by a consent tool reach the
 * same object that getIabData returns. consentState and gdprState are read only at construction.
 */
package f.h.a.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import f.h.a.consent.iab.IabTcfReader;

public class ConsentManager {

    /**
     * Private preferences file that holds the stored consentState and gdpr names.
     */
    public SharedPreferences consentPrefs;
    public SharedPreferences defaultPrefs;
    /**
     * Set once in the constructor; nothing in this class changes it afterward.
     */
    public ConsentStatus consentState;
    public ConsentStatus gdprState;
    /**
     * Keys are the IABTCF_ preference names themselves, and each value is the string IabTcfReader
     * returns, empty when the key is absent.
     */
    public JSONObject iabData = new JSONObject();
    // SharedPreferences holds its listeners weakly: this keeps the IAB listener alive
    public SharedPreferences.OnSharedPreferenceChangeListener iabListener;

    /**
     * Values already stored are loaded by populateIabData before the listener is registered;
     * writes made after registration reach iabData through the listener.
     */
    public ConsentManager(Context context) {
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        populateIabData(context);
        registerChangeListener(defaultPrefs, context);

        consentPrefs = context.getSharedPreferences(
                "com.brandio",
                Context.MODE_PRIVATE);
        // The default is the constant name "UNKNOWN", so a missing key parses to UNKNOWN.
        consentState = parseState(consentPrefs.getString("consentState", ConsentStatus.UNKNOWN.name()));
        gdprState = parseState(consentPrefs.getString("gdpr", ConsentStatus.UNKNOWN.name()));

        // Read but not kept
        String consentWording = consentPrefs.getString("consentWordingChanged", "");
        long lastConsentTs = consentPrefs.getLong("consentLastChangeTs", 0L);
        boolean hasChanged = consentPrefs.getBoolean("consentChanged", false);
    }

    /**
     * valueOf matches constant names exactly, not the "1"/"0"/"-1" codes. For example, "YES" gives
     * YES, while "1" or "yes" gives UNKNOWN. A null argument throws NullPointerException, which is
     * not caught here.
     */
    public final ConsentStatus parseState(String state) {
        try {
            return ConsentStatus.valueOf(state);
        }
        catch (IllegalArgumentException iae) {
            return ConsentStatus.UNKNOWN;
        }
    }

    /**
     * Loads eighteen IABTCF_ keys. put overwrites existing keys, so calling this again refreshes
     * them all. Because every put sits in one try, a JSONException skips the remaining keys.
     */
    public final void populateIabData(Context c) {
        try {
            iabData.put("IABTCF_CmpSdkID", IabTcfReader.getCmpSdkId(c));
            iabData.put("IABTCF_CmpSdkVersion", IabTcfReader.getCmpSdkVersion(c));
            iabData.put("IABTCF_PolicyVersion", IabTcfReader.getPolicyVersion(c));
            iabData.put("IABTCF_gdprApplies", IabTcfReader.getGdprApplies(c));
            iabData.put("IABTCF_PublisherCC", IabTcfReader.getPublisherCC(c));
            iabData.put("IABTCF_PurposeOneTreatment", IabTcfReader.getPurposeOneTreatment(c));
            iabData.put("IABTCF_UseNonStandardStacks", IabTcfReader.getUseNonStandardStacks(c));
            iabData.put("IABTCF_TCString", IabTcfReader.getTCString(c));
            iabData.put("IABTCF_VendorConsents", IabTcfReader.getVendorConsents(c));
            iabData.put("IABTCF_VendorLegitimateInterests", IabTcfReader.getVendorLegitimateInterests(c));
            iabData.put("IABTCF_PurposeConsents", IabTcfReader.getPurposeConsents(c));
            iabData.put("IABTCF_PurposeLegitimateInterests", IabTcfReader.getPurposeLegitimateInterests(c));
            iabData.put("IABTCF_SpecialFeaturesOptIns", IabTcfReader.getSpecialFeaturesOptIns(c));
            iabData.put("IABTCF_PublisherRestrictions", IabTcfReader.getPublisherRestrictions(c));
            iabData.put("IABTCF_PublisherConsent", IabTcfReader.getPublisherConsent(c));
            iabData.put("IABTCF_PublisherLegitimateInterests", IabTcfReader.getPublisherLegitimateInterests(c));
            iabData.put("IABTCF_PublisherCustomPurposesConsents", IabTcfReader.getPublisherCustomPurposesConsents(c));
            iabData.put("IABTCF_PublisherCustomPurposesLegitimateInterests", IabTcfReader.getPublisherCustomPurposesLegitimateInterests(c));
        }
        catch (JSONException je) {
            Log.e("com.example.ads.consent", je.getLocalizedMessage());
        }
    }

    public final void registerChangeListener(final SharedPreferences prefs, final Context context) {
        // The listener captures prefs and context. Each changed key is re-read through
        // IabTcfReader with that context rather than taken from sp.
        prefs.registerOnSharedPreferenceChangeListener(iabListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sp, String s) {
                // Ignores changes reported for any preferences object other than the one this
                // listener was registered on.
                if (!sp.equals(prefs)) return;
                // A null key is reported when the preferences are cleared
                if (s == null) return;

                try {
                    // Only the eighteen keys that populateIabData loads are refreshed; any other
                    // key matches no case and leaves iabData untouched. A removed key is re-read
                    // as an empty string, so its entry stays in iabData with the value "".
                    switch (s) {
                        case "IABTCF_CmpSdkID":
                            iabData.put(s, IabTcfReader.getCmpSdkId(context));
                            break;
                        case "IABTCF_CmpSdkVersion":
                            iabData.put(s, IabTcfReader.getCmpSdkVersion(context));
                            break;
                        case "IABTCF_PolicyVersion":
                            iabData.put(s, IabTcfReader.getPolicyVersion(context));
                            break;
                        case "IABTCF_gdprApplies":
                            iabData.put(s, IabTcfReader.getGdprApplies(context));
                            break;
                        case "IABTCF_PublisherCC":
                            iabData.put(s, IabTcfReader.getPublisherCC(context));
                            break;
                        case "IABTCF_PurposeOneTreatment":
                            iabData.put(s, IabTcfReader.getPurposeOneTreatment(context));
                            break;
                        case "IABTCF_UseNonStandardStacks":
                            iabData.put(s, IabTcfReader.getUseNonStandardStacks(context));
                            break;
                        case "IABTCF_TCString":
                            iabData.put(s, IabTcfReader.getTCString(context));
                            break;
                        case "IABTCF_VendorConsents":
                            iabData.put(s, IabTcfReader.getVendorConsents(context));
                            break;
                        case "IABTCF_VendorLegitimateInterests":
                            iabData.put(s, IabTcfReader.getVendorLegitimateInterests(context));
                            break;
                        case "IABTCF_PurposeConsents":
                            iabData.put(s, IabTcfReader.getPurposeConsents(context));
                            break;
                        case "IABTCF_PurposeLegitimateInterests":
                            iabData.put(s, IabTcfReader.getPurposeLegitimateInterests(context));
                            break;
                        case "IABTCF_SpecialFeaturesOptIns":
                            iabData.put(s, IabTcfReader.getSpecialFeaturesOptIns(context));
                            break;
                        case "IABTCF_PublisherRestrictions":
                            iabData.put(s, IabTcfReader.getPublisherRestrictions(context));
                            break;
                        case "IABTCF_PublisherConsent":
                            iabData.put(s, IabTcfReader.getPublisherConsent(context));
                            break;
                        case "IABTCF_PublisherLegitimateInterests":
                            iabData.put(s, IabTcfReader.getPublisherLegitimateInterests(context));
                            break;
                        case "IABTCF_PublisherCustomPurposesConsents":
                            iabData.put(s, IabTcfReader.getPublisherCustomPurposesConsents(context));
                            break;
                        case "IABTCF_PublisherCustomPurposesLegitimateInterests":
                            iabData.put(s, IabTcfReader.getPublisherCustomPurposesLegitimateInterests(context));
                            break;
                    }
                }
                catch (JSONException je) {
                    Log.e("com.example.ads.consent", je.getLocalizedMessage());
                }

            }
        });
    }

    public ConsentStatus getGdprState() {
        return gdprState;
    }

    /**
     * Returns the same object the listener keeps updating, so callers see later changes, and any
     * changes callers make land in the shared object.
     */
    public JSONObject getIabData() {
        return iabData;
    }


    public ConsentStatus getConsentState() {
        return consentState;
    }

}
