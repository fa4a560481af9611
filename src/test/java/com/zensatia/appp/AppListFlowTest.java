package com.zensatia.appp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.zensatia.appp.activity.MainActivity;
import com.zensatia.appp.context.ApppContext;
import com.zensatia.appp.model.ApppConfig;
import com.zensatia.appp.service.ApppMonitorService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.data.config.AppConfigRepository;
import app.data.config.AppInfoManager;
import app.lock.LockSettings;
import app.lock.dialog.AppPickerDialog;
import app.lock.dialog.AppSettingsDialog;
import app.lock.dialog.ConfirmDialog;
import app.lock.dialog.TextSheetDialog;
import app.media.gallery.AppListFragment;
import app.util.PrefsHelper;

/** The protected-app list and one app's options, from the Apps tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppListFlowTest {
    private MainActivity activity;
    private AppListFragment apps;
    private FragmentManager fm;

    /** Runs the main looper until the condition holds (AsyncTasks run on real threads). */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1500);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void click(View view) {
        view.performClick();
        fm.executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void install(String pkg, String label, boolean system) {
        LockTestKit.install(pkg, label, system);
        if (system) mainEntry(pkg, Intent.CATEGORY_LAUNCHER); // a system app is listed when it has a launcher entry
    }

    private void mainEntry(String pkg, String category) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(category);
        pm.addIntentFilterForActivity(main, filter);
    }

    @Before
    public void setUp() {
        LockSettings.appSecurityEnabled = true;
        LockSettings.selfLock = false;
        AppInfoManager.getInstance().setApps(List.of());
        AppConfigRepository.getInstance().setConfigsLocked(new ArrayList<>());
        install("org.example.notes", "Notes", false);
        install("org.example.mail", "Mail", false);
        install("org.example.clock", "Clock", true);
        LockTestKit.install("org.example.daemon", "Daemon", true); // a main entry, none for the launcher
        mainEntry("org.example.daemon", Intent.CATEGORY_DEFAULT);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fm = activity.getSupportFragmentManager();
        apps = (AppListFragment) activity.sectionPagerAdapter.getItem(0);
        waitFor(() -> apps.binding != null && !apps.binding.refreshLayout.isRefreshing());
    }

    private int position(AppPickerDialog picker, String label) {
        List<AppInfoManager.AppInfo> items = picker.adapter.getFilteredItems();
        for (int i = 0; i < items.size(); i++) if (items.get(i).label.equals(label)) return i;
        return -1;
    }

    @Test
    public void pickerAddsProtectedAppsAndTheAllAppsSwitchIsSaved() {
        assertEquals(View.VISIBLE, apps.binding.noData.getVisibility());

        click(apps.binding.btnPlus);
        AppPickerDialog picker = (AppPickerDialog) fm.findFragmentByTag("app_select_dialog");
        assertTrue(position(picker, "Clock") >= 0);
        assertEquals(-1, position(picker, "Daemon"));
        click(picker.binding.showSystemAppSwitch);
        assertEquals(-1, position(picker, "Clock"));
        click(row(picker.binding.listView, position(picker, "Notes")));
        click(picker.binding.okButton);
        assertFalse(picker.isAdded());
        waitFor(() -> apps.adapter.getItemCount() == 1);
        assertEquals("org.example.notes", apps.adapter.configs.get(0).packageName);
        assertNotNull(AppConfigRepository.getInstance().findByPackage("org.example.notes"));
        assertEquals(View.VISIBLE, apps.binding.list.getVisibility());
        assertEquals(View.GONE, apps.binding.noData.getVisibility());

        // the picker now offers only apps not yet protected
        click(apps.binding.btnPlus);
        picker = (AppPickerDialog) fm.findFragmentByTag("app_select_dialog");
        assertEquals(-1, position(picker, "Notes"));
        assertTrue(position(picker, "Mail") >= 0);
        click(picker.binding.cancelButton);

        apps.binding.allSwitch.performClick();
        assertFalse(LockSettings.appSecurityEnabled);
        assertFalse(PrefsHelper.getBoolean(activity, "PREF_APP_SECURITY_ENABLED", true));
        assertEquals(0.5f, apps.binding.list.getAlpha(), 0f);

        // another part adds a config to the store; pulling to refresh shows it
        ApppConfig mail = new ApppConfig();
        mail.packageName = "org.example.mail";
        ApppContext.getCacheManager().insertConfig(mail);
        boolean[] reloaded = {false};
        AppConfigRepository.getInstance().reloadAsync(r -> reloaded[0] = true);
        waitFor(() -> reloaded[0]);
        apps.onRefresh();
        assertTrue(apps.binding.refreshLayout.isRefreshing());
        waitFor(() -> !apps.binding.refreshLayout.isRefreshing());
        assertEquals(2, apps.adapter.getItemCount());
    }

    private void tapSlider(Slider slider, float fraction) {
        slider.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        slider.layout(0, 0, 1000, 200);
        float x = slider.getTrackSidePadding() + fraction * (1000 - 2 * slider.getTrackSidePadding());
        long t = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 100, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, 100, 0));
    }

    @Test
    public void oneAppsSheetSavesEachOptionForTheServiceAndDeleteRemovesTheApp() {
        ApppConfig notes = new ApppConfig();
        notes.packageName = "org.example.notes";
        ApppContext.getCacheManager().insertConfig(notes);
        AppConfigRepository.getInstance().reload();
        waitFor(() -> AppConfigRepository.getInstance().getConfigsCopy().size() == 1);
        apps.onRefresh();
        waitFor(() -> apps.adapter.getItemCount() == 1);

        click(row(apps.binding.list, 0));
        AppSettingsDialog sheet = (AppSettingsDialog) fm.findFragmentByTag("app_config_dialog");
        assertEquals("Notes", sheet.binding.appNameText.getText().toString());
        click(sheet.binding.useAppAuthSwitch);
        click(sheet.binding.hideNotiSwitch);
        click(sheet.binding.showOnLockScreenSwitch);
        click(sheet.binding.keepScreenOnSwitch);
        click(sheet.binding.screenBrightnessSwitch);
        assertTrue(sheet.binding.brightnessSlider.isEnabled());
        tapSlider(sheet.binding.brightnessSlider, 0.4f);
        click(sheet.binding.screenOrientationButton);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        chooser.getListView().performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.str_orientation_landscape),
                sheet.binding.screenOrientationValueText.getText().toString());
        click(sheet.binding.fakelockSwitch);
        assertTrue(fm.findFragmentByTag("fakelock_noti_dialog") instanceof TextSheetDialog);

        ApppConfig saved = AppConfigRepository.getInstance().findByPackage("org.example.notes");
        assertFalse(saved.useAppAuth);
        assertTrue(saved.alarmLock && saved.showOnLockScreen && saved.preventScreenOff
                && saved.useCustomBrightness && saved.fakeLock);
        assertEquals(40f, saved.brightness, 0f);
        assertEquals("landscape", saved.orientation);

        // the lock service reads the same config when the app comes to the front
        ApppMonitorService service = Robolectric.buildService(ApppMonitorService.class).get();
        service.applyLock("org.example.notes");
        assertEquals(40f, service.screenState.brightness, 0f);
        assertEquals("landscape", service.screenState.orientation);
        assertTrue(service.screenState.preventScreenOff && service.screenState.useCustomBrightness);

        click(sheet.binding.deleteButton);
        click(((ConfirmDialog) fm.findFragmentByTag("delete_confirm_dialog")).binding.okButton);
        waitFor(() -> !sheet.isAdded());
        assertNull(AppConfigRepository.getInstance().findByPackage("org.example.notes"));
        waitFor(() -> apps.adapter.getItemCount() == 0);
        assertEquals(View.VISIBLE, apps.binding.noData.getVisibility());
    }
}
