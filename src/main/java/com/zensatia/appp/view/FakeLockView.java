package com.zensatia.appp.view;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import com.zensatia.appp.R;
import com.zensatia.appp.model.ApppConfig;
import com.zensatia.appp.service.ApppMonitorService;

import app.auth.AuthState;
import app.data.config.AppConfigRepository;
import app.data.config.AppInfoManager;
import app.ui.binding.FakeLockBinding;
import app.util.PrefsHelper;

/**
 * Decoy lock: a tap sends the user home as a failure, and a long press on OK opens the real unlock
 * screen.
 */
public class FakeLockView extends BaseAuthView implements View.OnLongClickListener {
    public FakeLockBinding binding;

    public FakeLockView(Context context) {
        super(context);

        new Handler();

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching, then added as a child here.
        binding = FakeLockBinding.inflateAttach(inflater, this, false);
        View rootLayout = binding.getRoot();
        addView(rootLayout);
    }

    public final void bindViews() {
        // Needs packageName, which is why it runs from setPackageName.
        String title = AppInfoManager.getAppInfo(getContext(), packageName).label + " " + getResources().getString(R.string.str_fakelock_title);
        binding.title.setText(title);

        // The guide shows until the first long press turns it off.
        boolean showLongpressGuide = PrefsHelper.getBoolean(getContext(), "FAKELOCK_LONGPRESS_GUIDE", true);
        if(showLongpressGuide) {
            binding.desc.setVisibility(VISIBLE);
            binding.desc.setText(R.string.str_fakelock_longpress_guide);
        } else {
            binding.desc.setVisibility(GONE);
        }

        binding.btnOk.setClickable(true);
        binding.btnOk.setOnClickListener(this);
        binding.btnOk.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A plain tap counts as failed auth and sends the user home.
        state = AuthState.AUTH_FAILED_NOSTART_SELF;
        goHome();
    }

    @Override
    public boolean onLongClick(View v) {
        state = AuthState.AUTH_SUCCESS;
        // The long-press guide stays off from now on.
        PrefsHelper.putBoolean(getContext(), "FAKELOCK_LONGPRESS_GUIDE", false);

        ApppConfig config = AppConfigRepository.getInstance().findByPackage(packageName);
        ApppMonitorService.showUnlockScreen(getContext(), packageName, config, true);
        return true;
    }

    @Override
    public void setPackageName(String packageName) {
        super.setPackageName(packageName);

        // Rebinds the title and listeners for the new package on every set.
        bindViews();
    }
}
