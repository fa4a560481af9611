/*
 * Binds the views of the dialog_media_noti layout and exposes a never-display button and an OK
 * button. inflate creates the layout, attaches it when asked, and passes the root to bind. bind
 * requires six IDs, including desc, footer, header and title, and only then constructs the
 * binding. A missing ID stops binding with an exception that names it.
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

public final class MediaNotiDialogBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView neverDisplayButton;

  @NonNull
  public final TextView okButton;

  /**
   * Only the two buttons are stored; the other four views are received because bind looked them
   * up.
   */
  public MediaNotiDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView neverDisplayButton, @NonNull TextView okButton,
      @NonNull TextView descriptionText, @NonNull LinearLayout footer, @NonNull RelativeLayout header,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.neverDisplayButton = neverDisplayButton;
    this.okButton = okButton;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaNotiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaNotiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this layout's root. Attaching happens by hand below and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_media_noti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaNotiDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of the block to the error path with id still set to the failing
    // ID. For example, if title is the only missing view, the first five resolve and the message
    // names title.
    missingId: {
      id = R.id.btn_never_display;
      TextView neverDisplayButton = rootView.findViewById(id);
      if (neverDisplayButton == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      // desc, footer, header and title are all checked even though none is kept, so each one must
      // be present in the layout.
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

      // The root passed to bind must be a CoordinatorLayout, or this cast throws
      // ClassCastException.
      return new MediaNotiDialogBinding((CoordinatorLayout) rootView, neverDisplayButton, okButton,
          descriptionText, footer, header, titleText);
    }
    // The int ID is turned into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
