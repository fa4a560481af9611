package com.zensatia.appp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.SkuDetails;
import com.zensatia.appp.activity.MainActivity;
import com.zensatia.appp.activity.PasswordActivity;
import com.zensatia.appp.activity.PatternActivity;
import com.zensatia.appp.activity.SettingActivity;
import com.zensatia.appp.receiver.DAdminReceiver;
import com.zensatia.appp.service.ApppMonitorService;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.lock.AuthMode;
import app.lock.LockSettings;
import app.lock.dialog.ConfirmDialog;
import app.lock.dialog.PurchaseDialog;
import app.lock.dialog.TextSheetDialog;
import app.util.AppInfo;
import app.util.PrefsHelper;

/** The settings screen and premium, from the settings button of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SettingActivity settings;
    private FragmentManager fm;

    @Before
    public void setUp() {
        LockSettings.hideNotification = LockSettings.deleteProtection = LockSettings.useBiometrics = false;
        LockSettings.selfLock = LockSettings.purchased = LockSettings.noAd = false;
        LockSettings.authMode = AuthMode.PASSWORD;
        LockSettings.password = LockSettings.pattern = null;
        LockSettings.maxRetrial = 5;
        LockSettings.selfLockRetentionTime = 300;
        LockSettings.appAuthRetentionTime = 0;

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.btnSetting.performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MainActivity.REQ_SETTING, started.requestCode);
        settings = Robolectric.buildActivity(SettingActivity.class, started.intent).setup().get();
        fm = settings.getSupportFragmentManager();
    }

    private void click(View view) {
        view.performClick();
        fm.executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ListView chooser(View row) {
        click(row);
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    }

    private void choose(View row, int which) {
        chooser(row).performItemClick(null, which, which);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the settings screen started for a result, answered with the given result. */
    private Intent answer(int requestCode, Class<?> expected, int resultCode, Intent data) {
        ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        if (expected != null) {
            assertEquals(expected.getName(), started.intent.getComponent().getClassName());
            assertTrue(started.intent.getBooleanExtra("SETTING_MODE", false));
        }
        shadowOf(settings).receiveResult(started.intent, resultCode, data);
        return started.intent;
    }

    @Test
    public void everyRowLandsInLockSettingsAndItsPrefs() {
        click(settings.binding.normalAreaState);
        assertEquals(View.GONE, settings.binding.normalAreaCont.getVisibility());
        click(settings.binding.appAreaState);
        assertEquals(View.GONE, settings.binding.appAreaCont.getVisibility());
        click(settings.binding.mediaAreaState);
        assertEquals(View.GONE, settings.binding.mediaAreaCont.getVisibility());
        click(settings.binding.normalAreaState);
        assertEquals(View.VISIBLE, settings.binding.normalAreaCont.getVisibility());

        shadowOf(app).clearStartedServices();
        click(settings.binding.normalNotificationBarSwitch);
        assertTrue(LockSettings.hideNotification && PrefsHelper.getBoolean(app, "PREF_HIDE_NOTIFICATION", false));
        assertEquals(ApppMonitorService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(ApppMonitorService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(R.layout.nonotification_foreground,
                ApppMonitorService.createForegroundNotification(app).contentView.getLayoutId());

        click(settings.binding.normalDeleteProtectionSwitch);
        click(((TextSheetDialog) fm.findFragmentByTag("device_admin_dialog")).binding.okButton);
        Intent admin = answer(SettingActivity.REQ_DEVICE_ADMIN, null, Activity.RESULT_OK, null);
        ComponentName receiver = new ComponentName(app, DAdminReceiver.class);
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, admin.getAction());
        assertEquals(receiver, admin.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
        assertTrue(LockSettings.deleteProtection && PrefsHelper.getBoolean(app, "PREF_DELETE_PROTECTION", false));
        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        shadowOf(dpm).setActiveAdmin(receiver); // what the system does on that RESULT_OK
        click(settings.binding.normalDeleteProtectionSwitch);
        assertFalse(dpm.isAdminActive(receiver));
        assertFalse(LockSettings.deleteProtection || PrefsHelper.getBoolean(app, "PREF_DELETE_PROTECTION", true));

        click(settings.binding.normalSelflockSwitch);
        assertTrue(LockSettings.selfLock && PrefsHelper.getBoolean(app, "PREF_SELF_LOCK", false));
        assertTrue(fm.findFragmentByTag("selflock_noti_dialog") instanceof TextSheetDialog);
        click(settings.binding.appBiometricsSwitch);
        assertTrue(LockSettings.useBiometrics && PrefsHelper.getBoolean(app, "PREF_USE_BIOMETRICS", false));

        choose(settings.binding.maxRetrialCont, 2);
        assertEquals(3, LockSettings.maxRetrial);
        assertEquals(3, PrefsHelper.getInt(app, "PREF_MAX_RETRIAL", 0));
        assertEquals("3", settings.binding.maxRetrialDesc.getText().toString());

        List<String> shown = new ArrayList<>();
        ListView list = chooser(settings.binding.normalAuthRetentionTimeCont);
        for (int i = 0; i < list.getCount(); i++) shown.add(list.getItemAtPosition(i).toString());
        assertEquals(LockSettings.getRetentionLabelsNoZero(app), shown);
        list.performItemClick(null, 1, 1);
        assertEquals(60, LockSettings.selfLockRetentionTime);
        assertEquals(60, PrefsHelper.getLong(app, "PREF_SELF_LOCK_AUTH_RETENTION_TIME", 0));
        assertEquals("1 min", settings.binding.normalAuthRetentionTimeDesc.getText().toString());
        list = chooser(settings.binding.securityRetentionTimeCont);
        assertEquals(LockSettings.getRetentionLabels(app).size(), list.getCount());
        list.performItemClick(null, 1, 1);
        assertEquals(30, LockSettings.appAuthRetentionTime);
        assertEquals(30, PrefsHelper.getLong(app, "PREF_APP_AUTH_RETENTION_TIME", 0));

        click(settings.binding.passwordCont);
        answer(SettingActivity.REQ_PASS_SETTING, PasswordActivity.class, Activity.RESULT_OK,
                new Intent().putExtra("PASSWORD", "2580"));
        assertEquals("2580", LockSettings.password);
        assertEquals("2580", PrefsHelper.getString(app, "PREF_PASSWORD", null));
        click(settings.binding.patternCont);
        answer(SettingActivity.REQ_PATTERN_SETTING, PatternActivity.class, Activity.RESULT_OK,
                new Intent().putExtra("PATTERN", "0124"));
        assertEquals("0124", PrefsHelper.getString(app, "PREF_PATTERN", null));

        click(settings.binding.resetPasswordCont);
        click(((ConfirmDialog) fm.findFragmentByTag("password_reset_confirm_dialog")).binding.okButton);
        assertEquals("", PrefsHelper.getString(app, "PREF_PASSWORD", null));
        assertEquals("", PrefsHelper.getString(app, "PREF_PATTERN", null));
        assertEquals(AuthMode.PASSWORD, LockSettings.authMode);
        answer(SettingActivity.REQ_PASS_SETTING, PasswordActivity.class, Activity.RESULT_CANCELED, null);

        assertEquals(AppInfo.getVersionText(app), settings.binding.versionDesc.getText().toString());
        assertEquals("1.0", settings.binding.versionDesc.getText().toString());
        click(settings.binding.backCont);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void nestedProgressKeepsItsDialogUntilTheLastEnd() {
        settings.beginProgress();
        settings.beginProgress();
        settings.endProgress();
        assertTrue(settings.progressDialog.isShowing());
        settings.endProgress();
        assertNull(settings.progressDialog);
    }

    @Test
    public void patternModeWithoutPatternFallsBackToPasswordWhenThePatternIsCancelled() {
        choose(settings.binding.appAuthModeCont, 1);
        assertEquals(AuthMode.PATTERN, LockSettings.authMode);
        click(((TextSheetDialog) fm.findFragmentByTag("initial_pattern_dialog")).binding.okButton);
        answer(SettingActivity.REQ_PATTERN_SETTING, PatternActivity.class, Activity.RESULT_CANCELED, null);
        assertEquals(AuthMode.PASSWORD, LockSettings.authMode);
        assertEquals("PASSWORD", PrefsHelper.getString(app, "PREF_AUTH_MODE", null));
        assertEquals("PASSWORD", settings.binding.appAuthModeDesc.getText().toString());

        // with a pattern already set, a cancelled new pattern keeps the mode
        LockSettings.pattern = "0124";
        choose(settings.binding.appAuthModeCont, 1);
        click(settings.binding.patternCont);
        answer(SettingActivity.REQ_PATTERN_SETTING, PatternActivity.class, Activity.RESULT_CANCELED, null);
        assertEquals(AuthMode.PATTERN, LockSettings.authMode);
    }

    @Test
    public void premiumWithoutPlayBillingShowsTheErrorAndStaysUnpaid() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        click(settings.binding.btnPremium);
        assertEquals(settings.getString(R.string.str_error_loading_inapp_products), ShadowToast.getTextOfLatestToast());
        assertUnpaid();

        // given product details, the sheet shows them and hands the product to the purchase call
        settings.skuDetailsList.add(new SkuDetails(new JSONObject().put("productId", "com.zensatia.appp.product_premium02")
                .put("title", "No ads").put("price_currency_code", "USD").put("price_amount_micros", 990000L)));
        List<String> bought = new ArrayList<>();
        settings.billingProcessor = new BillingProcessor(settings, null, settings) {
            @Override
            public boolean purchase(Activity activity, String productId) {
                bought.add(productId);
                return super.purchase(activity, productId);
            }
        };
        click(settings.binding.btnPremium);
        PurchaseDialog sheet = (PurchaseDialog) fm.findFragmentByTag("purchase_dialog");
        assertEquals("No ads", sheet.binding.title.getText().toString());
        assertEquals("-67.0 %", sheet.binding.premiumSalePercent.getText().toString());
        assertTrue(((android.widget.TextView) sheet.binding.getRoot().findViewById(R.id.day_digit01)).getText().toString().matches("[0-3]"));
        click(sheet.binding.btnPremium);
        assertEquals(List.of("com.zensatia.appp.product_premium02"), bought);
        assertUnpaid();
    }

    private void assertUnpaid() {
        assertFalse(LockSettings.purchased || LockSettings.noAd);
        assertFalse(PrefsHelper.getBoolean2(app, "PREF_PURCHASED", false) || PrefsHelper.getBoolean2(app, "PREF_NOAD", false));
        assertEquals(View.VISIBLE, settings.binding.btnPremium.getVisibility());
    }

    @Test
    public void eachProductIdSetsItsFlagsOnlyThroughThePurchaseCallback() {
        String[] ids = {"com.zensatia.appp.product_premium00", "com.zensatia.appp.product_premium01",
                "com.zensatia.appp.product_premium02", "com.zensatia.appp.other"};
        boolean[][] flags = {{true, false}, {true, true}, {false, true}, {false, false}};
        for (int i = 0; i < ids.length; i++) {
            LockSettings.purchased = LockSettings.noAd = false;
            LockSettings.save(app);
            settings.updatePurchaseVisibility();
            settings.onProductPurchased(ids[i], null);
            assertEquals(ids[i], flags[i][0], LockSettings.purchased);
            assertEquals(ids[i], flags[i][1], LockSettings.noAd);
            assertEquals(flags[i][0], PrefsHelper.getBoolean2(app, "PREF_PURCHASED", false));
            assertEquals(flags[i][1], PrefsHelper.getBoolean2(app, "PREF_NOAD", false));
            assertEquals(ids[i], flags[i][0] && flags[i][1] ? View.GONE : View.VISIBLE,
                    settings.binding.btnPremium.getVisibility());
        }
    }
}
