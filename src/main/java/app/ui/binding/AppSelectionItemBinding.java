/*
 * Holds the three child views of the R.layout.app_selection_item row plus its RelativeLayout root.
 * inflate builds the row detached from any parent, attaches it only when asked, and passes it to
 * bind, which fills the fields or throws for the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zensatia.appp.R;

public final class AppSelectionItemBinding {
    public final RelativeLayout root;
    public final TextView appName;
    public final ImageView checked;
    public final ImageView icon;
    public AppSelectionItemBinding(RelativeLayout root, TextView appName, ImageView checked,
            ImageView icon) {
        this.root = root;
        this.appName = appName;
        this.checked = checked;
        this.icon = icon;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static AppSelectionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppSelectionItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here. Attaching happens in addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.app_selection_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppSelectionItemBinding bind(View rootView) {
        // Looks up every required child; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.app_name;
            TextView appName = rootView.findViewById(id);
            if (appName == null) {
                break missingId;
            }

            // checked is looked up as an ImageView. If the layout declares a different widget
            // under this ID, the generic findViewById cast throws ClassCastException instead of
            // the missing-view error.
            id = R.id.checked;
            ImageView checked = rootView.findViewById(id);
            if (checked == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            return new AppSelectionItemBinding((RelativeLayout) rootView, appName, checked, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
