package f.h.a.consent;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import f.h.a.consent.iab.IabTcfReader;

/** The consent example (README "SDK parts") and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConsentExampleTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences tcf = PreferenceManager.getDefaultSharedPreferences(context);

    @Test
    public void example() throws Exception {
        ConsentManager none = new ConsentManager(context);
        System.out.println("No consent stored: consent=" + none.getConsentState() + " gdpr=" + none.getGdprState()
                + " TCString='" + none.getIabData().getString("IABTCF_TCString") + "'");
        assertEquals(ConsentStatus.UNKNOWN, none.getConsentState());
        assertEquals("", none.getIabData().getString("IABTCF_TCString"));

        // What a consent tool stores: its own state, and the IAB TCF v2 keys (strings and ints)
        context.getSharedPreferences("com.brandio", Context.MODE_PRIVATE).edit()
                .putString("consentState", "YES").putString("gdpr", "NO").commit();
        tcf.edit().putInt("IABTCF_CmpSdkID", 300).putInt("IABTCF_gdprApplies", 1)
                .putString("IABTCF_TCString", "CPc3gAAPc3gAAAGABCENCZCgAP_AAH_AAAAAJNNf")
                .putString("IABTCF_PurposeConsents", "1111100000").commit();
        ConsentManager manager = new ConsentManager(context);
        JSONObject iab = manager.getIabData();
        System.out.println("Stored by a consent tool: consent=" + manager.getConsentState() + " gdpr="
                + manager.getGdprState() + " CmpSdkID=" + iab.get("IABTCF_CmpSdkID") + " gdprApplies="
                + iab.get("IABTCF_gdprApplies") + " PurposeConsents=" + iab.get("IABTCF_PurposeConsents"));
        assertEquals(ConsentStatus.YES, manager.getConsentState());
        assertEquals(ConsentStatus.NO, manager.getGdprState());
        assertEquals("300", iab.get("IABTCF_CmpSdkID"));
        assertEquals("1", iab.get("IABTCF_gdprApplies"));

        // The tool changes a key later; the manager follows, also after a garbage collection
        for (int i = 0; i < 3; i++) {
            System.gc();
        }
        tcf.edit().putString("IABTCF_PurposeConsents", "1000000000").commit();
        System.out.println("After a change: PurposeConsents=" + manager.getIabData().get("IABTCF_PurposeConsents"));
        assertEquals("1000000000", manager.getIabData().get("IABTCF_PurposeConsents"));
    }

    @Test
    public void storedStatesMapByExactNameElseUnknown() {
        ConsentManager manager = new ConsentManager(context);
        assertEquals(ConsentStatus.YES, manager.parseState("YES"));
        assertEquals(ConsentStatus.NO, manager.parseState("NO"));
        assertEquals(ConsentStatus.UNKNOWN, manager.parseState("yes"));
        assertEquals(ConsentStatus.UNKNOWN, manager.parseState("1"));
    }

    @Test
    public void tcfValuesReadAsStringOrIntAnd404OrOtherTypesAsMissing() {
        tcf.edit().putString("IABTCF_PublisherCC", "DE").putInt("IABTCF_PolicyVersion", 2)
                .putInt("IABTCF_CmpSdkVersion", 404).putBoolean("IABTCF_UseNonStandardStacks", true).commit();
        assertEquals("DE", IabTcfReader.getPublisherCC(context));
        assertEquals("2", IabTcfReader.getPolicyVersion(context));
        assertEquals("", IabTcfReader.getCmpSdkVersion(context));
        assertEquals("", IabTcfReader.getUseNonStandardStacks(context));
        assertEquals("", IabTcfReader.getVendorConsents(context));
    }
}
