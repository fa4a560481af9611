/*
 * Binds the fragment_media layout: a SwipeRefreshLayout root holding views named for filtering
 * (all, photo, video), editing, cancelling, deleting, restoring and selecting all, a
 * selected-count label, an add ImageButton, a RecyclerView and a no_data block. inflate builds the
 * tree and hands its root to bind. bind resolves twenty child ids one after another and constructs
 * the binding only when every one is present, otherwise throwing with the first missing id's name.
 * rootView and refreshLayout refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zensatia.appp.R;

public final class FragmentMediaBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnFilterAll;

  @NonNull
  public final TextView btnFilterPhoto;

  @NonNull
  public final TextView btnFilterVideo;

  @NonNull
  public final ImageButton btnPlus;

  @NonNull
  public final TextView btnRestore;

  @NonNull
  public final TextView btnSelectAll;

  @NonNull
  public final View dummy;

  @NonNull
  public final RelativeLayout editBtnContainer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout headerMediaDesc;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout noData;

  @NonNull
  public final TextView selectedCount;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Parameters follow bind's lookup order, with the root first and refreshLayout last; because
   * many share the TextView or RelativeLayout type, swapping two arguments still compiles but
   * silently attaches the wrong view to a field.
   */
  public FragmentMediaBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RelativeLayout body,
      @NonNull TextView btnCancel, @NonNull TextView btnDelete, @NonNull TextView btnEdit,
      @NonNull TextView btnFilterAll, @NonNull TextView btnFilterPhoto,
      @NonNull TextView btnFilterVideo, @NonNull ImageButton btnPlus, @NonNull TextView btnRestore,
      @NonNull TextView btnSelectAll, @NonNull RelativeLayout constraintLayout,
      @NonNull View dummy, @NonNull RelativeLayout editBtnContainer,
      @NonNull RelativeLayout header, @NonNull RelativeLayout headerMediaDesc,
      @NonNull RecyclerView list, @NonNull RelativeLayout noData, @NonNull ImageView noDataIcon,
      @NonNull TextView noDataTitle, @NonNull TextView selectedCount,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnFilterAll = btnFilterAll;
    this.btnFilterPhoto = btnFilterPhoto;
    this.btnFilterVideo = btnFilterVideo;
    this.btnPlus = btnPlus;
    this.btnRestore = btnRestore;
    this.btnSelectAll = btnSelectAll;
    this.dummy = dummy;
    this.editBtnContainer = editBtnContainer;
    this.header = header;
    this.headerMediaDesc = headerMediaDesc;
    this.list = list;
    this.noData = noData;
    this.selectedCount = selectedCount;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its own root; attaching, when
    // requested, happens afterwards through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.body;
      RelativeLayout body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // The resource id is btn_del while the field is btnDelete; the layout must keep the btn_del
      // id for this lookup to succeed.
      id = R.id.btn_del;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_filter_all;
      TextView btnFilterAll = rootView.findViewById(id);
      if (btnFilterAll == null) {
        break missingId;
      }

      id = R.id.btn_filter_photo;
      TextView btnFilterPhoto = rootView.findViewById(id);
      if (btnFilterPhoto == null) {
        break missingId;
      }

      id = R.id.btn_filter_video;
      TextView btnFilterVideo = rootView.findViewById(id);
      if (btnFilterVideo == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageButton btnPlus = rootView.findViewById(id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.btn_restore;
      TextView btnRestore = rootView.findViewById(id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      TextView btnSelectAll = rootView.findViewById(id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      RelativeLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dummy;
      View dummy = rootView.findViewById(id);
      if (dummy == null) {
        break missingId;
      }

      // edit_btn_cont maps to editBtnContainer; the layout has to define the id, and the field
      // name has no effect on the lookup.
      id = R.id.edit_btn_cont;
      RelativeLayout editBtnContainer = rootView.findViewById(id);
      if (editBtnContainer == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_media_desc;
      RelativeLayout headerMediaDesc = rootView.findViewById(id);
      if (headerMediaDesc == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_data;
      RelativeLayout noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.no_data_icon;
      ImageView noDataIcon = rootView.findViewById(id);
      if (noDataIcon == null) {
        break missingId;
      }

      id = R.id.no_data_title;
      TextView noDataTitle = rootView.findViewById(id);
      if (noDataTitle == null) {
        break missingId;
      }

      id = R.id.selected_count;
      TextView selectedCount = rootView.findViewById(id);
      if (selectedCount == null) {
        break missingId;
      }

      // No lookup is done for this reference; it is the root itself, so a root that is not a
      // SwipeRefreshLayout fails with ClassCastException here.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentMediaBinding((SwipeRefreshLayout) rootView, body, btnCancel, btnDelete,
          btnEdit, btnFilterAll, btnFilterPhoto, btnFilterVideo, btnPlus, btnRestore, btnSelectAll,
          constraintLayout, dummy, editBtnContainer, header, headerMediaDesc, list, noData,
          noDataIcon, noDataTitle, selectedCount, refreshLayout);
    }
    // For example, if selected_count is the only view missing, all nineteen earlier lookups
    // succeed, id ends at R.id.selected_count, and getResourceName renders it with its package and
    // type before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
