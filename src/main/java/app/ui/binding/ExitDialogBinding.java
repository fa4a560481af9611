/*
 * Binds the views of the dialog_exit layout: an ads container, OK and cancel buttons, plus footer,
 * header and title views that bind requires but does not store. inflate creates the layout,
 * optionally attaches it, and passes the root to bind. bind checks the six IDs in order and builds
 * the binding only if all are found; otherwise it throws an exception that names the first missing
 * ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zensatia.appp.R;

public final class ExitDialogBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Container view from the layout. Callers place content in it; the binding only holds the
   * reference.
   */
  @NonNull
  public final FrameLayout adsLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okButton;

  /**
   * Stores only adsLayout and the two buttons; the other views are passed in because bind looked
   * them up.
   */
  public ExitDialogBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout adsLayout,
      @NonNull TextView cancelButton, @NonNull TextView okButton, @NonNull LinearLayout footer,
      @NonNull RelativeLayout header, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; a parent, if given, still
    // contributes layout params, and a true attachToParent needs it to be non-null.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of the labeled block to the error path, with id holding the ID that
    // failed. For example, if btn_ok is missing, ads_layout and btn_cancel are found first and the
    // message names btn_ok.
    missingId: {
      id = R.id.ads_layout;
      FrameLayout adsLayout = rootView.findViewById(id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // The title lookup is still a requirement, so a layout without it cannot be bound.
      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a CoordinatorLayout.
      return new ExitDialogBinding((CoordinatorLayout) rootView, adsLayout, cancelButton, okButton,
          footer, header, titleText);
    }
    // The resource name, not the int value, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
