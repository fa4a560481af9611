/*
 * Binds the dialog_welcome layout, exposing its CoordinatorLayout root, the btn_ok text view and
 * the privacy link text view. inflate builds the view tree and passes its root to bind. bind
 * requires all seven child ids to be present, checked in order from btn_ok to title, before
 * constructing, and otherwise throws with the name of the first missing id.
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

public final class DialogWelcomeBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView privacyLink;

  public DialogWelcomeBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView desc, @NonNull LinearLayout footer, @NonNull RelativeLayout header,
      @NonNull LinearLayout privacyDock, @NonNull TextView privacyLink, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.privacyLink = privacyLink;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned view as the layout
    // root itself, which bind needs as the CoordinatorLayout.
    View root = inflater.inflate(R.layout.dialog_welcome, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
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

      id = R.id.privacy_dock;
      LinearLayout privacyDock = rootView.findViewById(id);
      if (privacyDock == null) {
        break missingId;
      }

      // The id is privacylink with no underscore while the field is privacyLink; renaming the id
      // in the layout breaks this lookup and makes bind throw.
      id = R.id.privacylink;
      TextView privacyLink = rootView.findViewById(id);
      if (privacyLink == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the bound view is not a CoordinatorLayout.
      return new DialogWelcomeBinding((CoordinatorLayout) rootView, btnOk, desc, footer, header,
          privacyDock, privacyLink, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
