/*
 * Gives typed access to the logo image of the activity_launchscreen layout. The inflate methods
 * build the tree, and bind checks that both logo and name exist before it wraps the RelativeLayout
 * top view.
 */
package app.ui.binding;

import com.zensatia.appp.R;

// View binding for R.layout.activity_launchscreen.

public final class LaunchScreenBinding {

    public final android.widget.RelativeLayout rootView;
    public final android.widget.ImageView logo;

    /**
     * bind checks name and passes it in, but only logo is kept, so the second image can be reached
     * only by searching from getRoot().
     */
    public LaunchScreenBinding(android.widget.RelativeLayout rootView, android.widget.ImageView logo,
            android.widget.ImageView name) {
        this.rootView = rootView;
        this.logo = logo;
    }

    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    public static LaunchScreenBinding inflate(android.view.LayoutInflater inflater) {
        return inflateAttach(inflater, null, false);
    }

    public static LaunchScreenBinding inflateAttach(android.view.LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot) {
        android.view.View view = inflater.inflate(R.layout.activity_launchscreen, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    // Looks up the required child views; throws naming the first one that is missing.
    public static LaunchScreenBinding bind(android.view.View view) {
        int id = R.id.logo;
        android.widget.ImageView logo = view.findViewById(id);
        if (logo != null) {
            // Example: a layout that has logo but no name leaves id at R.id.name, and the thrown
            // message names that ID.
            id = R.id.name;
            android.widget.ImageView name = view.findViewById(id);
            if (name != null) {
                android.widget.RelativeLayout root = (android.widget.RelativeLayout) view;
                return new LaunchScreenBinding(root, logo, name);
            }
        }
        // getResourceName returns the package-qualified resource name, which makes the failing ID
        // readable in the exception message.
        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
