package com.zensatia.appp.activity;

import android.app.AppOpsManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zensatia.appp.R;

import app.lock.dialog.AdDialog;
import app.lock.dialog.ExpandedSheetDialog;
import app.lock.dialog.PurchaseDialog;
import app.lock.dialog.TermsLinkDialog;
import app.media.gallery.BaseFragment;
import app.media.gallery.SectionPagerAdapter;
import app.ui.binding.MainBinding;
import app.util.PermissionUtils;
import app.util.PrefsHelper;

/**
 * Launcher: the protected-app list and the vault as two tabs, the settings and notice buttons and
 * the banner. The terms sheet shows on first run, the exit sheet on back.
 */
public class MainActivity extends AdActivity implements View.OnClickListener {

    public static final int REQ_SETTING = 2001;

    public MainBinding binding;
    public SectionPagerAdapter sectionPagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sectionPagerAdapter = new SectionPagerAdapter(this, getSupportFragmentManager());
        binding.viewPager.setAdapter(sectionPagerAdapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A page loads its content when it is first shown.
                ((BaseFragment) sectionPagerAdapter.getItem(position)).onPrepare();
            }
        });
        binding.btnSetting.setOnClickListener(this);
        binding.btnNoti.setOnClickListener(this);

        loadBannerAd("YOUR_BANNER_AD_UNIT_ID");
        loadInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID");
        onAdsReady();

        if (!PrefsHelper.getBoolean(this, "PREF_TERMS_AGREED", false)) {
            showTermsDialog();
        } else if (!hasMonitorPermissions()) {
            showPermissionNotice();
        }
        requestReviewIfDue();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.btnSetting.getId()) {
            startActivityForResult(new Intent(this, SettingActivity.class), REQ_SETTING);
        } else if (v.getId() == binding.btnNoti.getId()) {
            showPermissionNotice();
        }
    }

    public final void showTermsDialog() {
        TermsLinkDialog dialog = new TermsLinkDialog();
        dialog.setClickListener((d, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                PrefsHelper.putBoolean(this, "PREF_TERMS_AGREED", true);
                if (!hasMonitorPermissions()) {
                    showPermissionNotice();
                }
            }
        });
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "terms_dialog");
    }

    /**
     * The monitor needs usage access to see the app in front, and the overlay permission to
     * cover it.
     */
    public final boolean hasMonitorPermissions() {
        AppOpsManager appOps = (AppOpsManager) getSystemService(APP_OPS_SERVICE);
        boolean usageAccess = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), getPackageName()) == AppOpsManager.MODE_ALLOWED;
        return usageAccess && PermissionUtils.hasOverlayPermission(this);
    }

    public final void showPermissionNotice() {
        ExpandedSheetDialog dialog = new ExpandedSheetDialog();
        dialog.setClickListener((d, which) -> {
            if (which != DialogInterface.BUTTON_POSITIVE) {
                return;
            }
            if (!PermissionUtils.hasOverlayPermission(this)) {
                startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName())));
            }
            if (!hasMonitorPermissions()) {
                startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
            }
        });
        dialog.show(getSupportFragmentManager(), "permission_dialog");
    }

    /**
     * The vault's limit sheet; its premium button leads to the settings screen, where the
     * products are bought.
     */
    public void showPurchaseDialog(boolean limitReached) {
        PurchaseDialog dialog = new PurchaseDialog();
        dialog.setLimitReached(limitReached);
        dialog.setPurchaseListener(details ->
                startActivityForResult(new Intent(this, SettingActivity.class), REQ_SETTING));
        dialog.setClickListener((d, which) -> d.dismiss());
        dialog.show(getSupportFragmentManager(), "purchase_dialog");
    }

    public void requestAllFilesAccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + getPackageName())));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings screen restored or deleted vault content: every page reloads.
        if (requestCode == REQ_SETTING && data != null && data.getBooleanExtra("CONTENT_UPDATED", false)) {
            for (int i = 0; i < sectionPagerAdapter.getCount(); i++) {
                ((BaseFragment) sectionPagerAdapter.getItem(i)).onReload();
            }
        }
    }

    @Override
    public void onBackPressed() {
        AdDialog dialog = new AdDialog();
        dialog.setClickListener((d, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), "exit_dialog");
    }
}
