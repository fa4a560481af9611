/*
 * Binds the fragment_app layout, whose root is a SwipeRefreshLayout holding a Switch, an
 * ImageButton, a RecyclerView and a no_data block with its own icon and title. inflate produces
 * the tree and bind resolves ten child ids in order, constructing the binding only if every one is
 * found and otherwise throwing with the first missing id's name. The root is exposed twice, as
 * rootView and as refreshLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zensatia.appp.R;

public final class FragmentAppBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final Switch allSwitch;

  @NonNull
  public final ImageButton btnPlus;

  @NonNull
  public final View dummy;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout noData;

  /**
   * Same object as rootView, because bind passes the cast root for both; changing refresh state
   * through either reference affects the one view.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentAppBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Switch allSwitch,
      @NonNull RelativeLayout body, @NonNull ImageButton btnPlus,
      @NonNull RelativeLayout constraintLayout, @NonNull View dummy, @NonNull RelativeLayout header,
      @NonNull RecyclerView list, @NonNull RelativeLayout noData, @NonNull ImageView noDataIcon,
      @NonNull TextView noDataTitle, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.allSwitch = allSwitch;
    this.btnPlus = btnPlus;
    this.dummy = dummy;
    this.list = list;
    this.noData = noData;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent; the
    // parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_app, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.all_switch;
      Switch allSwitch = rootView.findViewById(id);
      if (allSwitch == null) {
        break missingId;
      }

      id = R.id.body;
      RelativeLayout body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageButton btnPlus = rootView.findViewById(id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      RelativeLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dummy;
      // dummy is typed as plain View, so a view of any class carrying this id satisfies the
      // lookup.
      View dummy = rootView.findViewById(id);
      if (dummy == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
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

      // No lookup is done for refreshLayout, so it can never trigger the missing-view throw; a
      // root that is not a SwipeRefreshLayout fails here with ClassCastException instead.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentAppBinding((SwipeRefreshLayout) rootView, allSwitch, body, btnPlus,
          constraintLayout, dummy, header, list, noData, noDataIcon, noDataTitle, refreshLayout);
    }
    // Reached only via a break, when id holds the first lookup that returned null; the full
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
