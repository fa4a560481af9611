/*
 * Binds the views of the dialog_noti layout and exposes an OK button, a description and a title.
 * inflate creates the layout, optionally attaches it, and hands the root to bind. bind requires
 * five IDs, including footer and header, and builds the binding only when all resolve; otherwise
 * it throws an exception that names the missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zensatia.appp.R;

public final class NotiDialogBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the button, description and title; footer and header are passed in because bind
   * requires them.
   */
  public NotiDialogBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView okButton,
      @NonNull TextView descriptionText, @NonNull LinearLayout footer,
      @NonNull RelativeLayout header, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns this layout's root rather than the parent; a true attachToParent
    // then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_noti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // On a null lookup, control breaks out of this block past the return, and id holds the ID that
    // failed. If btn_ok itself is missing, the error names btn_ok and no further lookups run.
    missingId: {
      id = R.id.btn_ok;
      TextView okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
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

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new NotiDialogBinding((CoordinatorLayout) rootView, okButton, descriptionText, footer,
          header, titleText);
    }
    // The failing ID is reported by its resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
