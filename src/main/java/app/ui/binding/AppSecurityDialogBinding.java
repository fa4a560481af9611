/*
 * Gives typed access to the views of the dialog_app_security layout, so callers reach each one
 * without repeated lookups. The inflate methods build the layout and pass its root to bind; a
 * caller that already holds an inflated root can call bind directly. bind looks up every required
 * ID under that root and, if all are found, passes them to the constructor, which keeps the ones
 * exposed as fields. If any view is missing, binding stops with an exception that names the
 * resource, so a returned instance has every field set. The fields are final, so each binding
 * belongs to one inflated tree and a new tree needs a new binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.slider.Slider;
import com.zensatia.appp.R;

public final class AppSecurityDialogBinding {
  /**
   * Top of the inflated hierarchy, and the view that getRoot hands out.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final Slider brightnessSlider;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final LinearLayout screenOrientationButton;

  @NonNull
  public final Switch fakelockSwitch;

  @NonNull
  public final Switch hideNotiSwitch;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Switch keepScreenOnSwitch;

  @NonNull
  public final Switch screenBrightnessSwitch;

  @NonNull
  public final TextView screenOrientationValueText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Switch showOnLockScreenSwitch;

  @NonNull
  public final Switch useAppAuthSwitch;

  /**
   * Takes the views in the same order bind looks them up and stores those that are exposed as
   * fields. Direct callers must pass non-null views for every parameter to match the annotations.
   */
  public AppSecurityDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView appNameText, @NonNull Slider brightnessSlider,
      @NonNull LinearLayout brightnessTop, @NonNull TextView deleteButton,
      @NonNull LinearLayout screenOrientationButton, @NonNull Switch fakelockSwitch,
      @NonNull Switch hideNotiSwitch, @NonNull ImageView iconImage, @NonNull ImageView iconDelete,
      @NonNull Switch keepScreenOnSwitch, @NonNull Switch screenBrightnessSwitch,
      @NonNull TextView screenOrientationValueText, @NonNull ScrollView scrollView,
      @NonNull Switch showOnLockScreenSwitch, @NonNull Switch useAppAuthSwitch) {
    this.rootView = rootView;
    this.appNameText = appNameText;
    this.brightnessSlider = brightnessSlider;
    this.deleteButton = deleteButton;
    this.screenOrientationButton = screenOrientationButton;
    this.fakelockSwitch = fakelockSwitch;
    this.hideNotiSwitch = hideNotiSwitch;
    this.iconImage = iconImage;
    this.keepScreenOnSwitch = keepScreenOnSwitch;
    this.screenBrightnessSwitch = screenBrightnessSwitch;
    this.screenOrientationValueText = screenOrientationValueText;
    this.scrollView = scrollView;
    this.showOnLockScreenSwitch = showOnLockScreenSwitch;
    this.useAppAuthSwitch = useAppAuthSwitch;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSecurityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSecurityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout's own root rather than
    // the parent. A non-null parent still supplies the root's layout params; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_app_security, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSecurityDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the ID that failed. For example, if R.id.icon is absent, the lookups
    // through hidenoti_switch succeed, id becomes R.id.icon, findViewById returns null, and the
    // message names that resource.
    missingId: {
      // Lookups run in ID-name order and stop at the first absent view, so when several are
      // missing only the earliest in this order is reported.
      id = R.id.app_name;
      TextView appNameText = rootView.findViewById(id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.brightness_slider;
      Slider brightnessSlider = rootView.findViewById(id);
      if (brightnessSlider == null) {
        break missingId;
      }

      // This ID and icon_delete have no field, but the lookup still requires them, so a layout
      // without either one fails here.
      id = R.id.brightness_top;
      LinearLayout brightnessTop = rootView.findViewById(id);
      if (brightnessTop == null) {
        break missingId;
      }

      id = R.id.btn_del;
      TextView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.btn_screenorientation;
      LinearLayout screenOrientationButton = rootView.findViewById(id);
      if (screenOrientationButton == null) {
        break missingId;
      }

      id = R.id.fakelock_switch;
      Switch fakelockSwitch = rootView.findViewById(id);
      if (fakelockSwitch == null) {
        break missingId;
      }

      id = R.id.hidenoti_switch;
      Switch hideNotiSwitch = rootView.findViewById(id);
      if (hideNotiSwitch == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.icon_delete;
      ImageView iconDelete = rootView.findViewById(id);
      if (iconDelete == null) {
        break missingId;
      }

      id = R.id.keepscreenon_switch;
      Switch keepScreenOnSwitch = rootView.findViewById(id);
      if (keepScreenOnSwitch == null) {
        break missingId;
      }

      id = R.id.screenbrightness_switch;
      Switch screenBrightnessSwitch = rootView.findViewById(id);
      if (screenBrightnessSwitch == null) {
        break missingId;
      }

      id = R.id.screenorientation_value;
      TextView screenOrientationValueText = rootView.findViewById(id);
      if (screenOrientationValueText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.showonlockscreen_switch;
      Switch showOnLockScreenSwitch = rootView.findViewById(id);
      if (showOnLockScreenSwitch == null) {
        break missingId;
      }

      id = R.id.use_appauth_switch;
      Switch useAppAuthSwitch = rootView.findViewById(id);
      if (useAppAuthSwitch == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a CoordinatorLayout; any other root type
      // throws ClassCastException here, even after all IDs were found.
      return new AppSecurityDialogBinding((CoordinatorLayout) rootView, appNameText,
          brightnessSlider, brightnessTop, deleteButton, screenOrientationButton, fakelockSwitch,
          hideNotiSwitch, iconImage, iconDelete, keepScreenOnSwitch, screenBrightnessSwitch,
          screenOrientationValueText, scrollView, showOnLockScreenSwitch, useAppAuthSwitch);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message shows
    // a readable ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also propagates out of inflate, so inflating a layout that lacks any required
    // view fails at that call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
