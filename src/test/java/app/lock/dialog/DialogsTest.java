package app.lock.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anjlab.android.iab.v3.SkuDetails;
import com.zensatia.appp.model.ApppConfig;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

import com.zensatia.appp.LockTestKit;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.data.config.AppConfigDatabase;
import app.data.config.AppConfigRepository;
import app.data.config.AppInfoManager;
import app.lock.LockSettings;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DialogsTest {
    private AppCompatActivity activity;
    private final List<Integer> clicks = new ArrayList<>();
    private final DialogInterface.OnClickListener recorder = (d, which) -> clicks.add(which);

    @Before public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private <T extends DialogFragment> T show(T sheet) {
        sheet.show(activity.getSupportFragmentManager(), "sheet");
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    private void click(View button) {
        button.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertReported(DialogFragment sheet, int which) {
        assertEquals(Collections.singletonList(which), clicks);
        assertFalse(sheet.isAdded());
        clicks.clear();
    }

    @Test public void confirmReportsTheButtonHidesAnEmptyMessageAndCloses() {
        ConfirmDialog confirm = new ConfirmDialog();
        confirm.setTexts("Remove?", null);
        confirm.setClickListener(recorder);
        show(confirm);
        assertEquals("Remove?", confirm.binding.titleText.getText().toString());
        assertEquals(View.GONE, confirm.binding.descriptionText.getVisibility());
        click(confirm.binding.okButton);
        assertReported(confirm, DialogInterface.BUTTON_POSITIVE);

        confirm = new ConfirmDialog();
        confirm.setClickListener(recorder);
        click(show(confirm).binding.cancelButton);
        assertReported(confirm, DialogInterface.BUTTON_NEGATIVE);
    }

    @Test public void otherSheetsKeepTheButtonContract() {
        TwoButtonSheetDialog two = new DeleteConfirmTitleDialog();
        two.setClickListener(recorder);
        click(show(two).binding.cancelButton);
        assertReported(two, DialogInterface.BUTTON_NEGATIVE);

        // never-display takes the negative role
        SwappedTwoButtonSheetDialog swapped = new SwappedTwoButtonSheetDialog();
        swapped.setClickListener(recorder);
        click(show(swapped).binding.neverDisplayButton);
        assertReported(swapped, DialogInterface.BUTTON_NEGATIVE);

        TextSheetDialog text = new TextSheetDialog();
        text.setTexts(null, "Body");
        text.setClickListener(recorder);
        show(text);
        assertEquals(View.GONE, text.binding.titleText.getVisibility());
        click(text.binding.okButton);
        assertReported(text, DialogInterface.BUTTON_POSITIVE);

        ExpandedSheetDialog expanded = new ExpandedSheetDialog();
        expanded.setClickListener(recorder);
        click(show(expanded).binding.okButton);
        assertReported(expanded, DialogInterface.BUTTON_POSITIVE);
    }

    @Test public void exitSheetShowsAnAdUnlessNoAd() {
        AdDialog exit = new AdDialog();
        exit.setClickListener(recorder);
        show(exit);
        assertEquals(1, exit.binding.adsLayout.getChildCount());
        click(exit.binding.okButton);
        assertReported(exit, DialogInterface.BUTTON_POSITIVE);

        LockSettings.noAd = true;
        try {
            exit = show(new AdDialog());
            assertNull(exit.adView);
            assertEquals(View.GONE, exit.binding.adsLayout.getVisibility());
        } finally {
            LockSettings.noAd = false;
        }
    }

    @Test public void purchaseShowsPricesAndLimitAndHandsOnTheSku() throws Exception {
        SkuDetails sku = new SkuDetails(new JSONObject().put("productId", "com.zensatia.appp.product_premium00")
                .put("title", "Premium").put("description", "No limits")
                .put("price_currency_code", "USD").put("price_amount_micros", 1990000L));
        PurchaseDialog purchase = new PurchaseDialog();
        purchase.addSkus(Collections.singletonList(sku));
        purchase.setLimitReached(true);
        SkuDetails[] bought = {null};
        purchase.setPurchaseListener(s -> bought[0] = s);
        show(purchase);
        assertEquals("$1.99", purchase.binding.premiumPrice.getText().toString());
        assertEquals("$5.97", purchase.binding.premiumOriginalPrice.getText().toString());
        assertEquals(activity.getString(com.zensatia.appp.R.string.str_popup_purchase_limit_title),
                purchase.binding.premiumTitle.getText().toString());
        assertTrue(purchase.binding.premiumDesc.getText().toString().contains("2147483647"));
        assertFalse(purchase.binding.premiumDesc.getText().toString().contains("__MAX_"));
        click(purchase.binding.btnPremium);
        assertSame(sku, bought[0]);
        assertFalse(purchase.isAdded());

        // no SKU: the listener hears null
        purchase = new PurchaseDialog();
        purchase.setPurchaseListener(s -> bought[0] = s);
        click(show(purchase).binding.btnPremium);
        assertNull(bought[0]);
    }

    @Test public void termsLinkEachTitleToItsPage() {
        TermsLinkDialog terms = show(new TermsLinkDialog());
        TextView text = terms.binding.privacyLink;
        URLSpan[] spans = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
        assertEquals(2, spans.length);
        for (URLSpan span : spans) {
            String linked = text.getText().subSequence(((Spanned) text.getText()).getSpanStart(span),
                    ((Spanned) text.getText()).getSpanEnd(span)).toString();
            String page = linked.equals("Privacy Policy") ? "privacy/privacy_access_eng.html"
                    : "service_usage/app_service_usage_eng.html";
            assertEquals("http://company.example/" + page, span.getURL());
        }
    }


    private List<String> labels(AppPickerDialog picker) {
        List<String> labels = new ArrayList<>();
        for (AppInfoManager.AppInfo info : picker.adapter.getFilteredItems()) labels.add(info.label);
        return labels;
    }

    @Test public void pickerSearchesHidesSystemAppsAndHandsOnTheSelection() {
        LockTestKit.install("org.example.notes", "Notes", false);
        LockTestKit.install("org.example.clock", "Clock", true);
        AppConfigRepository.getInstance().setConfigsLocked(new ArrayList<>());
        AppInfoManager apps = AppInfoManager.getInstance();
        apps.setContext(activity);
        apps.setApps(apps.loadApps(true));

        AppPickerDialog picker = new AppPickerDialog();
        List<AppInfoManager.AppInfo> result = new ArrayList<>();
        picker.setResultCallback(result::addAll);
        show(picker);
        assertTrue(labels(picker).containsAll(List.of("Clock", "Notes")));
        picker.binding.showSystemAppSwitch.setChecked(false);
        assertTrue(labels(picker).contains("Notes"));
        assertFalse(labels(picker).contains("Clock"));

        picker.binding.searchEditText.setText("zzz");
        assertEquals(View.VISIBLE, picker.binding.noDataTitleText.getVisibility());
        picker.binding.searchEditText.setText("not");
        assertEquals(List.of("Notes"), labels(picker));
        assertEquals(View.GONE, picker.binding.noDataTitleText.getVisibility());
        assertEquals(View.VISIBLE, picker.binding.searchCloseImage.getVisibility());

        RecyclerView list = picker.binding.listView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        click(picker.binding.okButton);
        assertEquals(1, result.size());
        assertEquals("org.example.notes", result.get(0).packageName);
        assertFalse(picker.isAdded());
    }

    @Test public void appSettingsSaveEachChangeAndRemoveTheApp() {
        LockTestKit.install("org.example.notes", "Notes", false);
        AppConfigRepository repo = AppConfigRepository.getInstance();
        AppConfigDatabase db = new AppConfigDatabase(activity).open();
        repo.setDatabase(db);
        ApppConfig config = new ApppConfig();
        config.packageName = "org.example.notes";
        config.id = db.insertConfig(config);

        AppSettingsDialog settings = new AppSettingsDialog();
        settings.setConfig(config);
        show(settings);
        assertEquals("Notes", settings.binding.appNameText.getText().toString());
        settings.binding.keepScreenOnSwitch.setChecked(true);
        assertTrue(repo.findByPackage("org.example.notes").preventScreenOff);
        settings.binding.fakelockSwitch.setChecked(true);
        assertTrue(repo.findByPackage("org.example.notes").fakeLock);
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fm = activity.getSupportFragmentManager();
        assertTrue(fm.findFragmentByTag("fakelock_noti_dialog") instanceof TextSheetDialog);

        click(settings.binding.deleteButton);
        click(((ConfirmDialog) fm.findFragmentByTag("delete_confirm_dialog")).binding.okButton);
        assertNull(repo.findByPackage("org.example.notes"));
        for (int i = 0; i < 100 && settings.isAdded(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertFalse(settings.isAdded());
    }
}
