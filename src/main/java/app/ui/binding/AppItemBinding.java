/*
 * Holds the views of the R.layout.app_item layout in typed final fields, so callers reach each
 * child without further lookups. Both inflate overloads inflate that layout detached, add it to
 * the parent only on request, and hand the new root to bind. bind resolves every child by ID and
 * either returns a fully populated instance or throws, naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zensatia.appp.R;

public final class AppItemBinding {
    public final RelativeLayout root;
    public final TextView appName;
    public final TextView appOptions;
    /**
     * Bound from R.id.config. Likewise content comes from R.id.cont and enabledCont from
     * R.id.enabled, so the field names do not match their IDs one for one.
     */
    public final RelativeLayout configCont;
    public final View configIcon;
    public final RelativeLayout content;
    public final RelativeLayout enabledCont;
    public final View enabledIcon;
    public final ImageView icon;
    public AppItemBinding(RelativeLayout root, TextView appName, TextView appOptions,
            RelativeLayout configCont, View configIcon, RelativeLayout content,
            RelativeLayout enabledCont, View enabledIcon, ImageView icon) {
        this.root = root;
        this.appName = appName;
        this.appOptions = appOptions;
        this.configCont = configCont;
        this.configIcon = configIcon;
        this.content = content;
        this.enabledCont = enabledCont;
        this.enabledIcon = enabledIcon;
        this.icon = icon;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static AppItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. A non-null parent only supplies layout params
        // here, and attaching is done by addView below.
        View root = inflater.inflate(R.layout.app_item, parent, false);
        // Passing attachToParent true with a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppItemBinding bind(View rootView) {
        // Looks up every required child; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it still names the view that was not
            // found. Lookups run in alphabetical ID order, so if app_name and icon are both
            // absent, app_name is the one reported.
            id = R.id.app_name;
            TextView appName = rootView.findViewById(id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.app_options;
            TextView appOptions = rootView.findViewById(id);
            if (appOptions == null) {
                break missingId;
            }

            id = R.id.config;
            RelativeLayout configCont = rootView.findViewById(id);
            if (configCont == null) {
                break missingId;
            }

            id = R.id.config_icon;
            View configIcon = rootView.findViewById(id);
            if (configIcon == null) {
                break missingId;
            }

            id = R.id.cont;
            RelativeLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.enabled;
            RelativeLayout enabledCont = rootView.findViewById(id);
            if (enabledCont == null) {
                break missingId;
            }

            id = R.id.enabled_icon;
            View enabledIcon = rootView.findViewById(id);
            if (enabledIcon == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new AppItemBinding((RelativeLayout) rootView, appName, appOptions, configCont,
                    configIcon, content, enabledCont, enabledIcon, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
