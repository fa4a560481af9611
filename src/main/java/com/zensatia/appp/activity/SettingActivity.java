/*
 * Shows the lock settings screen, ties each switch, row and dialog to the shared static fields of
 * LockSettings, and saves every change at once with LockSettings.save. onCreate fills the views
 * from stored values before attaching listeners, then starts billing. Billing callbacks refill the
 * product list that the premium dialog reads. Password, pattern and device-admin changes go
 * through other activities, and their outcome arrives in onActivityResult, keyed by the REQ_
 * constants. Two inner AsyncTasks walk the hidden media folder to restore or delete every stored
 * item, show progress in the inherited progress dialog, and mark the activity result as
 * content-updated when they finish.
 */
package com.zensatia.appp.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.anjlab.android.iab.v3.SkuDetails;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.zensatia.appp.R;
import com.zensatia.appp.model.MediaMetaData;
import com.zensatia.appp.model.MediaMetaDataObjectInputStream;
import com.zensatia.appp.receiver.DAdminReceiver;
import com.zensatia.appp.service.ApppMonitorService;

import app.ui.binding.PrefsBinding;
import app.lock.AuthMode;
import app.lock.LockSettings;
import app.lock.dialog.ConfirmDialog;
import app.lock.dialog.DeleteConfirmTitleDialog;
import app.lock.dialog.PurchaseDialog;
import app.lock.dialog.ResultCallback;
import app.lock.dialog.TextSheetDialog;
import app.util.AppInfo;
import app.util.FileUtils;
import app.util.PrefsHelper;
import app.util.StorageUtils;
import app.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// 설정 화면: 일반/앱/보안/멀티미디어 관련 옵션을 보여주고
// 전체 복원/삭제 등 미디어 작업을 수행합니다.
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes passed to startActivityForResult. onActivityResult matches on them to decide
     * which stored value the returned data updates, so each must stay distinct.
     */
    public static final int REQ_PASS_SETTING = 1001;
    public static final int REQ_PATTERN_SETTING = 1002;
    public static final int REQ_DEVICE_ADMIN = 1003;

    public static final String TAG = SettingActivity.class.getSimpleName();

    /**
     * Folder that holds the stored media. Each item is a pair of files with the same base name: a
     * .dat file and a .meta file with its serialized MediaMetaData. Both tasks rebuild these paths
     * from the .meta file's base name.
     */
    public static final String APP_DIR =
            Environment.getExternalStorageDirectory() + File.separator + ".appp";

    public PrefsBinding binding;

    /**
     * Filled by refreshProductsInternal and read by showPurchaseDialog. When the list is empty,
     * the premium button shows an error toast instead of the dialog.
     */
    public List<SkuDetails> skuDetailsList = new ArrayList<>();

    /**
     * Queries listing details for the single product id below and replaces the list contents. The
     * list is cleared first, so a null result or any exception leaves it empty rather than stale.
     */
    public final void refreshProductsInternal() {
        ArrayList<String> list = new ArrayList<>();
        list.add("com.zensatia.appp.product_premium02");
        skuDetailsList.clear();
        try {
            List<SkuDetails> details = billingProcessor.getPurchaseListingDetails(list);
            if (details != null) skuDetailsList.addAll(details);
        } catch (Exception ignored) {}
    }


    @Override
    public void onBillingInitialized() {
        // Runs once billing is ready and again after purchases are restored, so the product list
        // reflects the latest query.
        refreshProductsInternal();
    }

    @Override
    public void onPurchaseHistoryRestored() {
        refreshProductsInternal();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through view binding. Every later method reaches views through
        // this field, so it must be set before updateViews runs.
        binding = PrefsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Views are filled before listeners are attached. setChecked notifies a change listener
        // only when one is registered, so doing this first keeps startup from re-saving settings,
        // restarting the monitor service or opening the device-admin notice.
        updateViews();
        setupListeners();
        initBilling();
        // Hides the premium button when both purchase flags are already set.
        updatePurchaseVisibility();
    }

    // 각 설정 항목의 클릭 및 스위치 변경 이벤트를 등록합니다.
    public final void setupListeners() {
        // Each section header switch collapses its container when checked and expands it when
        // unchecked. The collapse state is never saved.
        binding.normalAreaState.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                binding.normalAreaCont.setVisibility(View.GONE);
            } else {
                binding.normalAreaCont.setVisibility(View.VISIBLE);
            }
        });
        binding.appAreaState.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                binding.appAreaCont.setVisibility(View.GONE);
            } else {
                binding.appAreaCont.setVisibility(View.VISIBLE);
            }
        });
        binding.mediaAreaState.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                binding.mediaAreaCont.setVisibility(View.GONE);
            } else {
                binding.mediaAreaCont.setVisibility(View.VISIBLE);
            }
        });

        binding.backCont.setOnClickListener(this);

        // The notification option is saved first and the monitor service is restarted after, in
        // that order.
        binding.normalNotificationBarSwitch.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            LockSettings.hideNotification = isChecked;
            LockSettings.save(this);
            ApppMonitorService.restartService(this);
        });
        // Turning protection on stores nothing yet. It only opens the device-admin notice, and
        // deleteProtection becomes true only when the system admin screen returns RESULT_OK.
        // Turning it off removes the admin at once.
        binding.normalDeleteProtectionSwitch.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            setDeviceAdmin(isChecked);
        });
        // The notice appears only when self lock is switched on. Switching it off just saves.
        binding.normalSelflockSwitch.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            LockSettings.selfLock = isChecked;
            LockSettings.save(this);
            if (isChecked) {
                showSelfLockNotice();
            }
        });

        binding.appBiometricsSwitch.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            LockSettings.useBiometrics = isChecked;
            LockSettings.save(this);
        });

        binding.appAuthModeCont.setOnClickListener(this);
        binding.passwordCont.setOnClickListener(this);
        binding.patternCont.setOnClickListener(this);
        binding.maxRetrialCont.setOnClickListener(this);
        binding.resetPasswordCont.setOnClickListener(this);

        binding.mediaRestoreAllCont.setOnClickListener(this);
        binding.mediaDeleteAllCont.setOnClickListener(this);

        binding.btnPremium.setOnClickListener(this);

        binding.normalAuthRetentionTimeCont.setOnClickListener(this);
        binding.securityRetentionTimeCont.setOnClickListener(this);
    }

    // 현재 저장된 설정 값에 맞춰 UI 상태를 갱신합니다.
    public void updateViews() {
        // Any setChecked here that changes a switch's state fires that switch's listener. For
        // example, resetting normalDeleteProtectionSwitch to false after a declined admin request
        // runs setDeviceAdmin(false), which removes the admin and saves deleteProtection as false.
        binding.normalNotificationBarSwitch.setChecked(LockSettings.hideNotification);
        binding.normalDeleteProtectionSwitch.setChecked(LockSettings.deleteProtection);
        // Shows the enum constant name, for example PASSWORD, not a translated label.
        binding.appAuthModeDesc.setText(LockSettings.authMode.name());
        binding.appBiometricsSwitch.setChecked(LockSettings.useBiometrics);
        binding.maxRetrialDesc.setText(Integer.toString(LockSettings.maxRetrial));
        binding.normalSelflockSwitch.setChecked(LockSettings.selfLock);
        // The normal-auth row shows selfLockRetentionTime and the security row shows
        // appAuthRetentionTime, matching the field each dialog writes.
        binding.normalAuthRetentionTimeDesc.setText(LockSettings.formatDuration(this, LockSettings.selfLockRetentionTime));
        binding.securityRetentionTimeDesc.setText(LockSettings.formatDuration(this, LockSettings.appAuthRetentionTime));
        binding.versionDesc.setText(AppInfo.getVersionText(this));
    }

    // 화면을 벗어난 시점을 자기 잠금 기준 시간으로 기록합니다.
    @Override
    public void onStop() {
        super.onStop();
        // The same key is also rewritten when the self-lock retention time changes in
        // showUnlockTimeDialog.
        PrefsHelper.putLong(this, "UNLOCK_TIME_SELF", System.currentTimeMillis());
    }

    public final void updatePurchaseVisibility() {
        // Both flags are required. After a purchase that sets only one of them, for example
        // product_premium02, which sets noAd alone, the button stays visible unless purchased was
        // already true.
        if (LockSettings.purchased && LockSettings.noAd)
            binding.btnPremium.setVisibility(View.GONE);
        else
            binding.btnPremium.setVisibility(View.VISIBLE);

    }

    @Override
    public void onClick(View view) {
        // Every row registered in setupListeners is routed here by view id. A view that matches no
        // branch does nothing.
        if (view.getId() == binding.backCont.getId()) {
            onBackPressed();
        } else if (view.getId() == binding.appAuthModeCont.getId()) {
            showAuthModeDialog();

        } else if (view.getId() == binding.maxRetrialCont.getId()) {
            showMaxRetrialDialog();

        } else if (view.getId() == binding.resetPasswordCont.getId()) {
            onPasswordResetRequested();

        } else if (view.getId() == binding.passwordCont.getId()) {
            openPasswordSetting();

        } else if (view.getId() == binding.patternCont.getId()) {
            openPatternSetting();

        } else if (view.getId() == binding.mediaRestoreAllCont.getId()) {
            onRestoreAllRequested();

        } else if (view.getId() == binding.mediaDeleteAllCont.getId()) {
            onDeleteAllRequested();

        } else if (view.getId() == binding.btnPremium.getId()) {
            showPurchaseDialog();
        } else if (view.getId() == binding.normalAuthRetentionTimeCont.getId()) {
            showUnlockTimeDialog();
        } else if (view.getId() == binding.securityRetentionTimeCont.getId()) {
            showRetentionTimeDialog();
        }
    }

    // 해제 시간(자동 잠금) 선택 다이얼로그를 표시합니다.
    public final void showUnlockTimeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.str_pref_title_normal_auth_retention_time);

        // Uses getRetentionLabelsNoZero, while showRetentionTimeDialog uses getRetentionLabels, so
        // the two dialogs can offer different lists.
        final String[] labels = LockSettings.getRetentionLabelsNoZero(this).toArray(new String[0]);
        builder.setItems(labels, (dialog, which) -> {
            // The chosen label text is parsed back into a duration, so labels and parseDuration
            // must stay in agreement. The UNLOCK_TIME_SELF stamp is then reset, so the new
            // duration counts from now.
            LockSettings.selfLockRetentionTime = LockSettings.parseDuration(this, labels[which]);
            LockSettings.save(this);
            PrefsHelper.putLong(this, "UNLOCK_TIME_SELF", System.currentTimeMillis());
            updateViews();
            dialog.dismiss();
        });
        builder.show();

    }

    // 인증 유지 시간 선택 다이얼로그를 표시합니다.
    public final void showRetentionTimeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.str_pref_title_app_security_retention_time);

        final String[] labels = LockSettings.getRetentionLabels(this).toArray(new String[0]);
        builder.setItems(labels, (dialog, which) -> {
            // Unlike the self-lock dialog, this one resets no timestamp.
            LockSettings.appAuthRetentionTime = LockSettings.parseDuration(this, labels[which]);
            LockSettings.save(this);
            updateViews();
            dialog.dismiss();
        });
        builder.show();

    }

    // 인증 방식(패스워드/패턴) 선택 다이얼로그를 표시합니다.
    public final void showAuthModeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.str_pref_title_app_security_authentication_mode);

        // The list order matters because the clicked index is passed to AuthMode.fromOrdinal.
        // Index 0 selects PASSWORD and 1 selects PATTERN only while this order matches the enum
        // order.
        final String[] modes = Arrays.asList(AuthMode.PASSWORD.name(), AuthMode.PATTERN.name())
                .toArray(new String[0]);
        builder.setItems(modes, (dialog, which) -> {
            // 선택된 인증 모드 저장
            AuthMode mode = AuthMode.fromOrdinal(which);
            // If fromOrdinal returns null, the stored mode stays unchanged, but the views are
            // still refreshed.
            if (mode != null) {
                LockSettings.authMode = mode;
                LockSettings.save(this);
            }
            updateViews();
            dialog.dismiss();

            // 패턴 인증으로 전환했지만 패턴이 없는 경우 패턴 최초 설정 안내를 표시
            if (LockSettings.authMode == AuthMode.PATTERN && TextUtils.isEmpty(LockSettings.pattern)) {
                showInitialPatternDialog();
            }
        });
        builder.show();

    }

    // 최대 시도 횟수 선택 다이얼로그를 표시합니다.
    public final void showMaxRetrialDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.str_pref_title_app_security_max_retrial);

        builder.setItems(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"}, (dialog, which) -> {
            // which is the zero-based row index, so tapping "3" gives which 2 and stores 3. The
            // stored range is 1 to 10.
            LockSettings.maxRetrial = (which + 1);
            LockSettings.save(this);
            updateViews();
            dialog.dismiss();
        });
        builder.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On RESULT_OK, the secret from the returned PASSWORD extra replaces the stored one.
        // Otherwise the toast distinguishes a first-time setup (nothing stored yet) from a failed
        // change.
        if (requestCode == REQ_PASS_SETTING) {
            if (resultCode == Activity.RESULT_OK) {
                LockSettings.password = data.getStringExtra("PASSWORD");
                LockSettings.save(this);
                Toast.makeText(this, R.string.str_save_completed, Toast.LENGTH_SHORT).show();
            } else {
                if (TextUtils.isEmpty(LockSettings.password)) {
                    Toast.makeText(this, R.string.str_save_initial_pass_error, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, R.string.str_save_pass_error, Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == REQ_PATTERN_SETTING) {
            if (resultCode == Activity.RESULT_OK) {
                LockSettings.pattern = data.getStringExtra("PATTERN");
                LockSettings.save(this);
                Toast.makeText(this, R.string.str_save_completed, Toast.LENGTH_SHORT).show();
            } else {
                // A cancelled first pattern setup would leave pattern mode with no pattern. The
                // mode therefore falls back to PASSWORD, and the view is refreshed to show it.
                if (TextUtils.isEmpty(LockSettings.pattern)) {
                    LockSettings.authMode = AuthMode.PASSWORD;
                    LockSettings.save(this);
                    updateViews();
                    Toast.makeText(this, R.string.str_save_initial_pattern_error, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, R.string.str_save_pattern_error, Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == REQ_DEVICE_ADMIN) {
            // On refusal, updateViews resets the switch to the stored false. Through the switch
            // listener, that calls setDeviceAdmin(false).
            if (resultCode == Activity.RESULT_OK) {
                LockSettings.deleteProtection = true;
                LockSettings.save(this);
            } else {
                updateViews();
            }
        }
    }

    public final void onPasswordResetRequested() {
        showPasswordResetDialog();
    }

    public final void openPasswordSetting() {
        Intent intent = new Intent(this, PasswordActivity.class);
        // Started with SETTING_MODE true. Its answer returns under REQ_PASS_SETTING and is read
        // from the PASSWORD extra.
        intent.putExtra("SETTING_MODE", true);
        startActivityForResult(intent, REQ_PASS_SETTING);
    }

    public final void openPatternSetting() {
        Intent intent = new Intent(this, PatternActivity.class);
        // The pattern screen answers under REQ_PATTERN_SETTING, and the result is read from the
        // PATTERN extra.
        intent.putExtra("SETTING_MODE", true);
        startActivityForResult(intent, REQ_PATTERN_SETTING);
    }

    public final void setDeviceAdmin(boolean enabled) {
        // Enabling only shows the explanatory notice, and the admin request is made from that
        // notice. Disabling removes the admin right away and sets removed, so only the disable
        // path clears and saves deleteProtection here.
        DevicePolicyManager dpm = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName cn = new ComponentName(this, DAdminReceiver.class);
        boolean removed = false;
        if (enabled) {
            showDeviceAdminDialog();
        } else {
            dpm.removeActiveAdmin(cn);
            removed = true;
        }
        if (removed) {
            LockSettings.deleteProtection = false;
            LockSettings.save(this);
        }
    }

    public final void onDeleteAllRequested() {
        showDeleteAllDialog();
    }

    public final void onRestoreAllRequested() {
        showRestoreAllDialog();
    }

    /**
     * Asks for confirmation and starts RestoreAllTask only on the positive button. The toast
     * appears only when the task reports TRUE, so a run with any failed item ends without a
     * message.
     */
    public final void showRestoreAllDialog() {
        Resources res = getResources();
        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.setTexts(
                res.getString(R.string.str_popup_restore_all_confirm_title),
                res.getString(R.string.str_popup_restore_all_confirm_desc)
        );
        confirmDialog.setClickListener((dialogInterface, i) -> {
            if (i == DialogInterface.BUTTON_POSITIVE) {
                RestoreAllTask restoreAllTask = new RestoreAllTask();
                restoreAllTask.setResultCallback(result -> {
                    if (Boolean.TRUE.equals(result))
                        Toast.makeText(SettingActivity.this, R.string.str_restore_completed, Toast.LENGTH_SHORT).show();
                });
                restoreAllTask.execute();
            }
            confirmDialog.dismiss();
        });
        confirmDialog.show(getSupportFragmentManager(), "all_restore_confirm_dialog");
    }

    /**
     * Unlike restore, the completion toast shows whatever the task returns, including false.
     */
    public final void showDeleteAllDialog() {
        DeleteConfirmTitleDialog confirmDialog = new DeleteConfirmTitleDialog();
        confirmDialog.setClickListener((dialogInterface, i) -> {
            if (i == DialogInterface.BUTTON_POSITIVE) {
                DeleteAllTask deleteAllTask = new DeleteAllTask();
                deleteAllTask.setResultCallback(result -> {
                    Toast.makeText(SettingActivity.this, R.string.str_delete_completed, Toast.LENGTH_SHORT).show();
                });
                deleteAllTask.execute();
            }
            confirmDialog.dismiss();
        });
        confirmDialog.show(getSupportFragmentManager(), "all_delete_confirm_dialog");
    }

    /**
     * Sets RESULT_OK with CONTENT_UPDATED true so the opening screen receives it when this
     * activity finishes. Both tasks call this only on normal completion, never on cancel.
     */
    public final void setContentUpdatedResult() {
        Intent intent = new Intent();
        intent.putExtra("CONTENT_UPDATED", true);
        setResult(Activity.RESULT_OK, intent);
    }



    @Override
    public void onBillingError(int errorCode, Throwable throwable) {
        // Only delegates to BaseActivity.
        super.onBillingError(errorCode, throwable);
    }


    @SuppressLint("StaticFieldLeak")
    public class DeleteAllTask extends AsyncTask<Void, String, Boolean> {
        public ResultCallback<Boolean> resultCallback = null;

        public DeleteAllTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            beginProgress();
        }

        @Override
        public Boolean doInBackground(Void... params) {

            Process.setThreadPriority(Process.THREAD_PRIORITY_FOREGROUND);
            try {
                File appDir = new File(SettingActivity.APP_DIR);
                // Creates the folder when absent before it is listed.
                if (!appDir.exists()) {
                    appDir.mkdir();
                }
                // The filter matches any name ending in "meta". Each match's metadata is read only
                // for originalPath in the progress text. The file's base name, not the stored
                // uuid, names the files to delete.
                File[] metaFiles = appDir.listFiles((dir, name) -> name.endsWith("meta"));
                int count = 0;
                for (File metaFile : metaFiles) {
                    // count is the one-based position for progress. For example, the second of
                    // five files shows "(2/5) " followed by the original file name.
                    ++count;

                    // A file that fails to open or deserialize is skipped and not deleted, and the
                    // loop continues. The task still returns true; only an exception outside the
                    // loop returns false.
                    try (FileInputStream fis = new FileInputStream(metaFile)) {
                        MediaMetaDataObjectInputStream ois = new MediaMetaDataObjectInputStream(fis);
                        MediaMetaData meta = (MediaMetaData) ois.readObject();

                        meta.uuid = StorageUtils.getBaseName(metaFile);
                        fis.close();

                        String path = SettingActivity.APP_DIR + File.separator + meta.uuid + ".dat";
                        String metaPath = SettingActivity.APP_DIR + File.separator + meta.uuid + ".meta";

                        File origFile = new File(path);
                        File origMetaFile = new File(metaPath);

                        // Both deletions happen before the progress message, and their return
                        // values do not affect the task result.
                        origFile.delete();
                        origMetaFile.delete();
                        publishProgress(String.format("(%d/%d) %s", count, metaFiles.length, StorageUtils.getFileName(meta.originalPath)));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    } catch (Exception e) {

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }

        @Override
        public void onCancelled(Boolean aBoolean) {
            super.onCancelled(aBoolean);
            endProgress();
            if (resultCallback != null) {
                try {
                    resultCallback.onResult(aBoolean);
                } catch (Exception e) {

                }
            }
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            endProgress();
            if (resultCallback != null) {
                try {
                    resultCallback.onResult(aBoolean);
                } catch (Exception e) {

                }
            }
            // Runs after the callback and regardless of the value, so even a false result marks
            // content as updated.
            setContentUpdatedResult();

        }

        @Override
        public void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

            // Only the first published string is shown. progressDialog comes from BaseActivity, so
            // it is checked for null first.
            if (progressDialog != null && values != null && values.length > 0) {
                progressDialog.setMessage(values[0]);
            }
        }

        public void setResultCallback(ResultCallback<Boolean> resultCallback) {
            this.resultCallback = resultCallback;
        }
    }


    @SuppressLint("StaticFieldLeak")
    public class RestoreAllTask extends AsyncTask<Void, String, Boolean> {
        public ResultCallback<Boolean> resultCallback = null;

        public RestoreAllTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            beginProgress();
        }

        @Override
        public Boolean doInBackground(Void... params) {
            boolean success = true;
            try {
                Process.setThreadPriority(Process.THREAD_PRIORITY_FOREGROUND);

                File appDir = new File(SettingActivity.APP_DIR);
                if (!appDir.exists()) {
                    appDir.mkdir();
                }
                File[] metaFiles = appDir.listFiles((dir, name) -> name.endsWith("meta"));
                // A null listing counts as nothing to restore and reports success.
                if (metaFiles == null) return true;
                int count = 0;
                for (File metaFile : metaFiles) {
                    ++count;

                    try (FileInputStream fis = new FileInputStream(metaFile)) {
                        MediaMetaDataObjectInputStream ois = new MediaMetaDataObjectInputStream(fis);
                        MediaMetaData meta = (MediaMetaData) ois.readObject();
                        meta.uuid = StorageUtils.getBaseName(metaFile);
                        fis.close();

                        String path = SettingActivity.APP_DIR + File.separator + meta.uuid + ".dat";
                        String metaPath = SettingActivity.APP_DIR + File.separator + meta.uuid + ".meta";

                        File origFile = new File(path);
                        File origMetaFile = new File(metaPath);
                        // An entry whose .dat or .meta file is missing is skipped without
                        // affecting success.
                        if (!origFile.exists() || !origMetaFile.exists())
                            continue;

                        // Missing parent directories of the original path are created before
                        // restoreFile writes there.
                        String parentPath = StorageUtils.getParentPath(meta.originalPath);
                        File parentFile = new File(parentPath);
                        if (!parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        // The anonymous listener can only capture an effectively final value, so
                        // the loop counter is copied.
                        int finalCount = count;
                        FileUtils.restoreFile(path, meta.originalPath, new FileUtils.ProgressListener() {
                            @Override
                            public void onProgress(final long current, final long total) {
                                // Negative values are ignored. For example, the third of four
                                // files shows "(3/4) ", the name passed through abbreviate with
                                // 20, then on a new line current and total as formatted by
                                // formatSize.
                                if (current >= 0 && total >= 0) {
                                    String msg = String.format("(%d/%d) %s\n%s/%s"
                                            , finalCount, metaFiles.length
                                            , StringUtils.abbreviate(StorageUtils.getFileName(meta.originalPath), 20)
                                            , StorageUtils.formatSize(current)
                                            , StorageUtils.formatSize(total));
                                    RestoreAllTask.this.publishProgress(msg);
                                }
                            }
                        });
                        // After the restore, the original path is scanned into the media store and
                        // the .dat and .meta paths are removed from it. A failure removing .dat is
                        // ignored, but one removing .meta reaches the catch below and marks
                        // success false.
                        StorageUtils.scanMediaFile(SettingActivity.this, meta.originalPath);
                        try {
                            StorageUtils.removeFromMediaStore(SettingActivity.this, path);
                        } catch (Exception e) {

                        }
                        StorageUtils.removeFromMediaStore(SettingActivity.this, metaPath);
                    } catch (Exception e) {
                        // A failure on one item marks the whole task unsuccessful, but the loop
                        // continues with the remaining items.
                        success = false;
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
                success = false;
            }
            return success;
        }

        @Override
        public void onCancelled(Boolean aBoolean) {
            // As in DeleteAllTask, a cancelled run calls back but does not set the content-updated
            // result.
            super.onCancelled(aBoolean);

            endProgress();
            if (resultCallback != null) {
                try {
                    resultCallback.onResult(aBoolean);
                } catch (Exception e) {

                }
            }

        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);

            endProgress();
            if (resultCallback != null) {
                try {
                    resultCallback.onResult(aBoolean);
                } catch (Exception e) {

                }
            }
            // Set whether or not every item succeeded.
            setContentUpdatedResult();

        }

        @Override
        public void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

            // Shows the newest progress line in the inherited dialog when it exists.
            if (progressDialog != null && values != null && values.length > 0) {
                progressDialog.setMessage(values[0]);
            }
        }

        public void setResultCallback(ResultCallback<Boolean> resultCallback) {
            this.resultCallback = resultCallback;
        }
    }


    /**
     * The purchased product id decides which flags applyPurchase sets.
     */
    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        // 인앱 구매가 완료되면 권한 플래그를 갱신
        applyPurchase(productId);
    }

    /**
     * Each id sets a different combination: premium00 sets purchased, premium01 sets noAd and
     * purchased, and premium02 sets noAd only. The visibility update and success toast run for any
     * id, including unknown ones. refreshProductsInternal lists only premium02, so the dialog
     * offers just that product.
     */
    public final void applyPurchase(String productId) {
        if ("com.zensatia.appp.product_premium00".equals(productId)) {
            LockSettings.purchased = true;
            LockSettings.save(this);
        } else if ("com.zensatia.appp.product_premium01".equals(productId)) {
            LockSettings.noAd = true;
            LockSettings.purchased = true;
            LockSettings.save(this);
        } else if ("com.zensatia.appp.product_premium02".equals(productId)) {
            LockSettings.noAd = true;
            LockSettings.save(this);
        }
        updatePurchaseVisibility();
        Toast.makeText(this, R.string.str_billing_success, Toast.LENGTH_SHORT).show();
    }

    public final void showSelfLockNotice() {
        TextSheetDialog dialog = new TextSheetDialog();
        dialog.setTexts(getResources().getString(R.string.str_popup_selflock_notice_title),
                getResources().getString(R.string.str_popup_selflock_notice_desc));
        dialog.show(getSupportFragmentManager(), "selflock_noti_dialog");
        // The click listener closes the notice, and the empty dismiss listener does nothing
        // further.
        dialog.setClickListener((dialog1, which) -> dialog1.dismiss());
        dialog.setDismissListener(dialog12 -> {
        });
    }

    public final void showDeviceAdminDialog() {
        TextSheetDialog dialog = new TextSheetDialog();
        dialog.setTexts(getResources().getString(R.string.str_popup_device_admin_title),
                getResources().getString(R.string.str_popup_device_admin_desc));
        dialog.show(getSupportFragmentManager(), "device_admin_dialog");
        dialog.setClickListener((dialog1, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // The admin request's result sets the switch; a notice closed without OK resets it.
                dialog.setDismissListener(null);
                dialog1.dismiss();
                ComponentName cn = new ComponentName(SettingActivity.this, DAdminReceiver.class);
                Log.e(TAG, "" + cn);
                Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
                intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, cn);
                intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "Prevent App Deletion");
                SettingActivity.this.startActivityForResult(intent, REQ_DEVICE_ADMIN);
            } else {
                dialog1.dismiss();
            }
        });
        // Any other way of closing the notice resets the switch to the stored value through
        // updateViews, which in turn runs setDeviceAdmin(false).
        dialog.setDismissListener(dialog12 -> updateViews());
    }

    // 패턴 최초 설정 안내 다이얼로그를 표시합니다.
    public final void showInitialPatternDialog() {
        TextSheetDialog dialog = new TextSheetDialog();
        dialog.setTexts(getResources().getString(R.string.str_popup_initial_pattern_title),
                getResources().getString(R.string.str_popup_initial_pattern_desc));
        dialog.show(getSupportFragmentManager(),"initial_pattern_dialog");
        // The positive button opens pattern setup. Any other button only closes the notice,
        // leaving pattern mode with no stored pattern.
        dialog.setClickListener((dialog1, which) -> {
            if(which == DialogInterface.BUTTON_POSITIVE) {
                dialog1.dismiss();
                openPatternSetting();
            }else {
                dialog1.dismiss();

            }
        });
        dialog.setDismissListener(dialog12 -> {

        });
    }

    // 패스워드/패턴 초기화 확인 다이얼로그
    public final void showPasswordResetDialog() {
        Resources res = getResources();
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setTexts(res.getString(R.string.str_popup_password_reset_title),
                res.getString(R.string.str_popup_password_reset_desc));
        dialog.setClickListener((dialog1, which) -> {
            // Reset clears both secrets and forces PASSWORD mode before opening the password
            // screen. If that screen is cancelled, onActivityResult finds the password empty and
            // shows the initial-password error, and no secret stays stored.
            if(which == DialogInterface.BUTTON_POSITIVE) {
                LockSettings.authMode = AuthMode.PASSWORD;
                LockSettings.password = "";
                LockSettings.pattern = "";
                LockSettings.save(this);
                updateViews();
                openPasswordSetting();
            }
            dialog.dismiss();
        });
        dialog.show(getSupportFragmentManager(),"password_reset_confirm_dialog");
    }

    // 인앱 결제 구매 다이얼로그를 표시합니다.
    public final void showPurchaseDialog() {
        // The list is filled only by billing callbacks. Tapping before billing initializes, or
        // after a failed query, therefore shows the loading error.
        if(skuDetailsList.size() <= 0) {
            Toast.makeText(SettingActivity.this, R.string.str_error_loading_inapp_products, Toast.LENGTH_SHORT).show();
            return;
        }
        PurchaseDialog dialog = new PurchaseDialog();
        dialog.addSkus(skuDetailsList);
        dialog.setPurchaseListener(new PurchaseDialog.PurchaseListener() {
            @Override
            public void onPurchase(SkuDetails details) {
                // The purchase outcome arrives in onProductPurchased, which applies the flags.
                if(billingProcessor != null)
                    billingProcessor.purchase(SettingActivity.this, details.productId);
            }
        });
        dialog.setClickListener((dialog1, which) -> {
            dialog1.dismiss();
        });
        dialog.setDismissListener(dialog12 -> {
        });
        dialog.show(getSupportFragmentManager(),"purchase_dialog");
    }

}
