/*
 * Gives typed access to the views of the dialog_app_select layout: the OK and cancel buttons, a
 * RecyclerView list, a search field with its close icon, a system-app switch and an empty-list
 * title. inflate creates the layout and passes its root to bind, and bind can also be called on a
 * root inflated elsewhere. bind checks each required ID in turn and, only when all are present,
 * constructs the binding, which stores the views exposed as fields. The first missing ID aborts
 * binding with an exception naming that resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.appp.R;
import com.zensatia.appp.view.MaxHeightRelativeLayout;

public final class AppSelectDialogBinding {
  /**
   * The layout root that getRoot returns. bind casts the passed root to this type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final RecyclerView listView;

  /**
   * Declared with the app's own layout class, so bind's assignment from findViewById throws
   * ClassCastException if the XML uses a different class for this ID.
   */
  @NonNull
  public final MaxHeightRelativeLayout maxHeightLayout;

  @NonNull
  public final TextView noDataTitleText;

  @NonNull
  public final ImageView searchCloseImage;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final Switch showSystemAppSwitch;

  /**
   * Parameters follow bind's lookup order; footer and header are accepted alongside the stored
   * views.
   */
  public AppSelectDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView okButton, @NonNull LinearLayout footer,
      @NonNull RelativeLayout header, @NonNull RecyclerView listView,
      @NonNull MaxHeightRelativeLayout maxHeightLayout, @NonNull TextView noDataTitleText,
      @NonNull ImageView searchCloseImage, @NonNull EditText searchEditText,
      @NonNull Switch showSystemAppSwitch) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.listView = listView;
    this.maxHeightLayout = maxHeightLayout;
    this.noDataTitleText = noDataTitleText;
    this.searchCloseImage = searchCloseImage;
    this.searchEditText = searchEditText;
    this.showSystemAppSwitch = showSystemAppSwitch;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the dialog's own root instead of the parent, while a
    // non-null parent still provides layout params. The explicit addView below performs any
    // attachment.
    View root = inflater.inflate(R.layout.dialog_app_select, parent, false);
    // A true flag with a null parent would reach addView on null, so callers that attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSelectDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return; id then holds the
    // ID that was not found. For example, if search_text is missing, id is R.id.search_text when
    // control reaches the error path.
    missingId: {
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

      // footer and header are not kept as fields, but they are still checked, so removing either
      // from the layout makes bind throw.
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

      id = R.id.list;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.maxheight_layout;
      MaxHeightRelativeLayout maxHeightLayout = rootView.findViewById(id);
      if (maxHeightLayout == null) {
        break missingId;
      }

      id = R.id.no_data_title;
      TextView noDataTitleText = rootView.findViewById(id);
      if (noDataTitleText == null) {
        break missingId;
      }

      id = R.id.search_close;
      ImageView searchCloseImage = rootView.findViewById(id);
      if (searchCloseImage == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.show_system_app_switch;
      Switch showSystemAppSwitch = rootView.findViewById(id);
      if (showSystemAppSwitch == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast fails with ClassCastException if the
      // root is not a CoordinatorLayout.
      return new AppSelectDialogBinding((CoordinatorLayout) rootView, cancelButton, okButton,
          footer, header, listView, maxHeightLayout, noDataTitleText, searchCloseImage,
          searchEditText, showSystemAppSwitch);
    }
    // The numeric ID is resolved to its package:type/entry name, so the message reads as a
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
