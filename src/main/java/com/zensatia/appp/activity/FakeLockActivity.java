package com.zensatia.appp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.zensatia.appp.R;
import com.zensatia.appp.model.ApppConfig;
import com.zensatia.appp.service.ApppMonitorService;

import app.auth.AuthState;
import app.data.config.AppConfigRepository;
import app.data.config.AppInfoManager;
import app.ui.binding.FakeLockBinding;
import app.util.PrefsHelper;

/**
 * Activity form of FakeLockView, shown over the keyguard for the PACKAGE_NAME extra: a tap sends
 * the user home, a long press on OK opens the real unlock screen.
 */
public class FakeLockActivity extends BaseAuthActivity implements View.OnClickListener, View.OnLongClickListener {

    public FakeLockBinding binding;
    public String packageName;

    @Override
    public boolean isSettingMode() {
        return false;
    }

    @Override
    public void checkSelfUnlock() {
    }

    @Override
    public void onAuthAbandoned() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        binding = FakeLockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        bindViews(intent);
    }

    public final void bindViews(Intent intent) {
        packageName = intent.getStringExtra("PACKAGE_NAME");
        AppInfoManager.AppInfo info = AppInfoManager.getAppInfo(this, packageName);
        binding.title.setText((info != null ? info.label + " " : "") + getString(R.string.str_fakelock_title));

        boolean showLongpressGuide = PrefsHelper.getBoolean(this, "FAKELOCK_LONGPRESS_GUIDE", true);
        binding.desc.setVisibility(showLongpressGuide ? View.VISIBLE : View.GONE);
        binding.desc.setText(R.string.str_fakelock_longpress_guide);

        binding.btnOk.setOnClickListener(this);
        binding.btnOk.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        authState = AuthState.AUTH_FAILED_NOSTART_SELF;
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(home);
        finish();
    }

    @Override
    public boolean onLongClick(View v) {
        authState = AuthState.AUTH_SUCCESS;
        PrefsHelper.putBoolean(this, "FAKELOCK_LONGPRESS_GUIDE", false);
        ApppConfig config = AppConfigRepository.getInstance().findByPackage(packageName);
        ApppMonitorService.showUnlockScreen(this, packageName, config, true);
        finish();
        return true;
    }
}
