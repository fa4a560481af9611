/*
 * Binds the views of the dialog_permission_list layout and exposes only the OK button. inflate
 * creates the layout, attaches it if asked, and passes the root to bind. bind requires three IDs,
 * btn_ok, footer and header, and constructs the binding only when all three are found; otherwise
 * it throws with the missing ID's name.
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

public final class PermissionListDialogBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView okButton;

  /**
   * Keeps only the OK button; footer and header are received from bind's lookups.
   */
  public PermissionListDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView okButton, @NonNull LinearLayout footer, @NonNull RelativeLayout header) {
    this.rootView = rootView;
    this.okButton = okButton;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as this layout's root; attaching is done below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionListDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A null result breaks to the error path with id set to the missing ID. For example, if header
    // is absent, btn_ok and footer resolve and the message names header.
    missingId: {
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

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new PermissionListDialogBinding((CoordinatorLayout) rootView, okButton, footer,
          header);
    }
    // Resolves the numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
