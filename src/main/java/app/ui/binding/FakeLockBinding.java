/*
 * Gives typed access to the views of the activity_fakelock layout. inflate delegates to
 * inflateAttach, which builds the view tree and passes its top view to bind. bind looks up btn_ok,
 * content, desc and title in that order, and returns a binding only when all four exist and the
 * top view is a RelativeLayout.
 */
package app.ui.binding;

import com.zensatia.appp.R;

// View binding for R.layout.activity_fakelock.

public final class FakeLockBinding {

    public final android.widget.RelativeLayout rootView;
    public final android.widget.RelativeLayout btnOk;
    public final android.widget.TextView desc;
    public final android.widget.TextView title;

    /**
     * Receives every view that bind checks but stores only rootView, btnOk, desc and title. The
     * content view must exist for bind to succeed, yet the binding does not keep it.
     */
    public FakeLockBinding(android.widget.RelativeLayout rootView, android.widget.RelativeLayout btnOk,
            android.widget.LinearLayout content, android.widget.TextView desc, android.widget.TextView title) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.desc = desc;
        this.title = title;
    }

    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    public static FakeLockBinding inflate(android.view.LayoutInflater inflater) {
        return inflateAttach(inflater, null, false);
    }

    public static FakeLockBinding inflateAttach(android.view.LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot) {
        // Passing false makes inflate return the layout's own top view rather than the parent, so
        // the RelativeLayout cast in bind holds. A non-null root still supplies LayoutParams for
        // that top view.
        android.view.View view = inflater.inflate(R.layout.activity_fakelock, root, false);
        if (attachToRoot) {
            // root must be non-null when attachToRoot is true, or this call throws
            // NullPointerException.
            root.addView(view);
        }
        return bind(view);
    }

    // Looks up the required child views; throws naming the first one that is missing.
    public static FakeLockBinding bind(android.view.View view) {
        // id is reassigned before every lookup, so a null result leaves it naming the ID that
        // failed. Example: if desc is absent, btn_ok and content pass, id becomes R.id.desc, and
        // that name is the one reported.
        int id = R.id.btn_ok;
        android.widget.RelativeLayout btnOk = view.findViewById(id);
        if (btnOk != null) {
            id = R.id.content;
            android.widget.LinearLayout content = view.findViewById(id);
            if (content != null) {
                id = R.id.desc;
                android.widget.TextView desc = view.findViewById(id);
                if (desc != null) {
                    id = R.id.title;
                    android.widget.TextView title = view.findViewById(id);
                    if (title != null) {
                        android.widget.RelativeLayout root = (android.widget.RelativeLayout) view;
                        return new FakeLockBinding(root, btnOk, content, desc, title);
                    }
                }
            }
        }
        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
