/*
 * Bottom sheet that shows and edits one app's ApppConfig: its label and icon, several on/off
 * switches, a brightness slider, a screen orientation choice and a delete action. setConfig must
 * be called before the view is created, because onViewCreated runs bindSettings, which reads
 * config right away. Each control writes its field into that same config object and saves the
 * whole object through AppConfigRepository at once, so there is no separate save step. Deleting
 * goes through a ConfirmDialog and closes this sheet once the repository reports back.
 */
package app.lock.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.slider.Slider;
import com.zensatia.appp.R;
import com.zensatia.appp.model.ApppConfig;

import java.util.Arrays;
import java.util.List;

import app.data.config.AppConfigRepository;
import app.data.config.AppInfoManager;
import app.data.config.AppInfoManager.AppInfo;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.ui.binding.AppSecurityDialogBinding;

public class AppSettingsDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    public ApppConfig config;
    public AppSecurityDialogBinding binding;
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * Created in the constructor, so it posts to the looper of the thread that builds the dialog.
     * It is used only for the delayed scroll in onCreateDialog.
     */
    public Handler handler;

    public AppSettingsDialog() {
        handler = new Handler();
    }

    public void setConfig(ApppConfig config) {
        this.config = config;
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public final void bindSettings() {
        // The icon is loaded onto the AppInfo before it is read into iconImage.
        AppInfo appinfo = AppInfoManager.getAppInfo(getActivity(), config.packageName);
        appinfo.loadIcon(getActivity().getPackageManager());

        binding.appNameText.setText(appinfo.label);
        binding.iconImage.setImageDrawable(appinfo.icon);

        // Initial states are set before any listener is attached, so filling in the form does not
        // trigger saves.
        binding.useAppAuthSwitch.setChecked(config.useAppAuth);
        binding.fakelockSwitch.setChecked(config.fakeLock);
        binding.hideNotiSwitch.setChecked(config.alarmLock);
        binding.showOnLockScreenSwitch.setChecked(config.showOnLockScreen);
        binding.keepScreenOnSwitch.setChecked(config.preventScreenOff);
        binding.screenBrightnessSwitch.setChecked(config.useCustomBrightness);
        // Enabled and disabled states use different tints. Enabled gives a brighter active track
        // and a white thumb, while disabled paints the track and thumb the same muted colour. The
        // brightness switch listener repeats this branch, so change both together.
        if (config.useCustomBrightness) {
            binding.brightnessSlider.setEnabled(true);
            binding.brightnessSlider.setTrackActiveTintList(ColorStateList.valueOf(getResources().getColor(R.color.ff805df9)));
            binding.brightnessSlider.setTrackInactiveTintList(ColorStateList.valueOf(getResources().getColor(R.color.black_trans60)));
            binding.brightnessSlider.setThumbTintList(ColorStateList.valueOf(Color.WHITE));
        } else {
            binding.brightnessSlider.setEnabled(false);
            binding.brightnessSlider.setTrackActiveTintList(ColorStateList.valueOf(getResources().getColor(R.color.ff6959a2)));
            binding.brightnessSlider.setTrackInactiveTintList(ColorStateList.valueOf(getResources().getColor(R.color.black_trans60)));
            binding.brightnessSlider.setThumbTintList(ColorStateList.valueOf(getResources().getColor(R.color.ff6959a2)));
        }
        binding.brightnessSlider.setValue(config.brightness);
        // Needs config.orientation already set; updateOrientationLabel handles an unknown value
        // without changing the label.
        updateOrientationLabel();

        binding.useAppAuthSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                config.useAppAuth = isChecked;
                // Each switch saves the full config object, so any other field already changed on
                // it is written at the same time.
                AppConfigRepository.getInstance().saveConfig(config);
            }
        });

        binding.fakelockSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                config.fakeLock = isChecked;
                AppConfigRepository.getInstance().saveConfig(config);

                // The notice appears only when the switch turns on; turning it off just saves.
                if (isChecked) {
                    showFakeLockDialog();
                }
            }
        });

        binding.hideNotiSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                config.alarmLock = isChecked;
                AppConfigRepository.getInstance().saveConfig(config);
            }
        });

        binding.showOnLockScreenSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean isChecked) {
                config.showOnLockScreen = isChecked;
                AppConfigRepository.getInstance().saveConfig(config);
            }
        });

        binding.screenBrightnessSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean isChecked) {
                config.useCustomBrightness = isChecked;
                AppConfigRepository.getInstance().saveConfig(config);

                // Reads the field just written, so the slider's look follows the saved flag.
                if (config.useCustomBrightness) {
                    binding.brightnessSlider.setEnabled(true);
                    binding.brightnessSlider.setTrackActiveTintList(ColorStateList.valueOf(getResources().getColor(R.color.ff805df9)));
                    binding.brightnessSlider.setTrackInactiveTintList(ColorStateList.valueOf(getResources().getColor(R.color.black_trans60)));
                    binding.brightnessSlider.setThumbTintList(ColorStateList.valueOf(Color.WHITE));
                } else {
                    binding.brightnessSlider.setEnabled(false);
                    binding.brightnessSlider.setTrackActiveTintList(ColorStateList.valueOf(getResources().getColor(R.color.ff6959a2)));
                    binding.brightnessSlider.setTrackInactiveTintList(ColorStateList.valueOf(getResources().getColor(R.color.black_trans60)));
                    binding.brightnessSlider.setThumbTintList(ColorStateList.valueOf(getResources().getColor(R.color.ff6959a2)));
                }
            }
        });

        binding.keepScreenOnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean isChecked) {
                config.preventScreenOff = isChecked;
                AppConfigRepository.getInstance().saveConfig(config);
            }
        });

        // Only onStopTrackingTouch saves, storing the slider's value at that moment;
        // onStartTrackingTouch does nothing.
        binding.brightnessSlider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            public void onSliderTouchStart(Slider slider) {

            }

            @Override
            public void onStartTrackingTouch(Slider slider) {
                onSliderTouchStart(slider);
            }

            @Override
            public void onStopTrackingTouch(Slider slider) {
                saveBrightness(slider);
            }

            public void saveBrightness(Slider slider) {
                config.brightness = slider.getValue();
                AppConfigRepository.getInstance().saveConfig(config);
            }
        });

        binding.deleteButton.setOnClickListener(this);

        binding.screenOrientationButton.setOnClickListener(this);
    }

    public final void showDeleteConfirm() {
        final Resources res = getResources();
        final ConfirmDialog dialog = new ConfirmDialog();
        // A null message makes ConfirmDialog hide its description, leaving only the title.
        dialog.setTexts(res.getString(R.string.str_popup_del_confirm_title), null);
        dialog.setClickListener(new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dlg, int which) {
                // Only the positive button removes the config; either button then dismisses the
                // confirm sheet.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    AppConfigRepository.getInstance().removeConfig(config, new ResultCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean result) {
                            // This is the outer settings sheet's dismiss, run when removeConfig
                            // reports back, whatever the Boolean says.
                            dismiss();
                        }
                    });
                }
                dialog.dismiss();
            }
        });
        // Shown under a tag through the fragment manager; the listener above runs inside
        // ConfirmDialog's onClick before that sheet dismisses itself.
        dialog.show(getFragmentManager(), "delete_confirm_dialog");
    }

    public final void showFakeLockDialog() {
        final Resources res = getResources();
        final TextSheetDialog dialog = new TextSheetDialog();
        // Its only button handler closes the notice; nothing in config changes here.
        dialog.setTexts(res.getString(R.string.str_popup_fakelock_notice_title), res.getString(R.string.str_popup_fakelock_notice_desc));
        dialog.setClickListener(new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dlg, int which) {
                dialog.dismiss();
            }
        });
        dialog.show(getFragmentManager(), "fakelock_noti_dialog");
    }

    public final void showOrientationPicker() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle(R.string.str_pref_title_app_security_orientation);

        final Resources res = getResources();
        // The value and label lists share index order, and which indexes both, so tapping the
        // second row stores "portrait". updateOrientationLabel repeats these lists, so any
        // reordering or addition must be made in both places.
        final List<String> orientationValues = Arrays.asList(new String[]{"auto", "portrait", "landscape"});
        List<String> orientationNames = Arrays.asList(new String[]{res.getString(R.string.str_orientation_auto), res.getString(R.string.str_orientation_portrait), res.getString(R.string.str_orientation_landscape)});
        dialog.setItems(orientationNames.toArray(new String[0]), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dlg, int which) {
                // Choosing a row saves, refreshes the label and closes the list; backing out
                // leaves config unchanged.
                config.orientation = orientationValues.get(which);
                AppConfigRepository.getInstance().saveConfig(config);
                updateOrientationLabel();
                dlg.dismiss();
            }
        });
        dialog.show();
    }

    public final void updateOrientationLabel() {
        final Resources res = getResources();
        final List<String> orientationValues = Arrays.asList(new String[]{"auto", "portrait", "landscape"});
        List<String> orientationNames = Arrays.asList(new String[]{res.getString(R.string.str_orientation_auto), res.getString(R.string.str_orientation_portrait), res.getString(R.string.str_orientation_landscape)});

        try {
            // "landscape" gives index 2 and the landscape label. A stored value outside the three
            // gives -1, the array access throws, and the catch leaves the label as it was.
            int select = orientationValues.indexOf(config.orientation);
            binding.screenOrientationValueText.setText(orientationNames.toArray(new String[0])[select]);
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
        // The switches are wired in bindSettings; only the two buttons route through this method.
        if (v.getId() == binding.screenOrientationButton.getId()) {
            showOrientationPicker();
        } else if (v.getId() == binding.deleteButton.getId()) {
            showDeleteConfirm();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the parent's dialog, unlike the app picker, so only the show listener is added.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        ((BottomSheetDialog) dialog).setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                // Expands fully on show; skipCollapsed lets a downward drag hide the sheet without
                // stopping at the peek height.
                behavior.setSkipCollapsed(true);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                // ScrollView clamps scrollY to its range, so this stays above 0 only when the
                // content is taller than the view. In that case the sheet glides back to the top
                // 300 ms later.
                binding.scrollView.setScrollY(200);
                if (binding.scrollView.getScrollY() > 0) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.scrollView.smoothScrollTo(0, 0);
                        }
                    }, 300);
                }
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AppSecurityDialogBinding.inflate(inflater);

        return binding.getRoot();
    }

    /**
     * Framework dismissal runs first, then the listener set through setDismissListener; its
     * exceptions are printed, not thrown.
     */
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (dismissListener != null) {
            try {
                dismissListener.onDismiss(dialog);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding happens here because it needs the inflated views and an attached activity.
        bindSettings();
    }
}
