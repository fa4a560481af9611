/*
 * Gives typed access to the close button and the SubsamplingScaleImageView of the
 * activity_imagedetail layout. Both inflate methods build the tree and hand its top view to bind.
 * bind requires btn_close and then imageView before it casts that top view to RelativeLayout.
 */
package app.ui.binding;

import com.zensatia.appp.R;

// View binding for R.layout.activity_imagedetail.

public final class ImageDetailBinding {

    public final android.widget.RelativeLayout rootView;
    public final android.widget.RelativeLayout btnClose;
    public final com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView imageView;

    public ImageDetailBinding(android.widget.RelativeLayout rootView, android.widget.RelativeLayout btnClose,
            com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView imageView) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.imageView = imageView;
    }

    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    public static ImageDetailBinding inflate(android.view.LayoutInflater inflater) {
        // With a null root, LayoutInflater ignores the layout_ attributes on the layout's top
        // element, because there is no parent to build LayoutParams from.
        return inflateAttach(inflater, null, false);
    }

    public static ImageDetailBinding inflateAttach(android.view.LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot) {
        android.view.View view = inflater.inflate(R.layout.activity_imagedetail, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    // Looks up the required child views; throws naming the first one that is missing.
    public static ImageDetailBinding bind(android.view.View view) {
        int id = R.id.btn_close;
        android.widget.RelativeLayout btnClose = view.findViewById(id);
        if (btnClose != null) {
            // Reached only when btn_close exists; if both IDs are missing, only btn_close is
            // reported.
            id = R.id.imageView;
            com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView imageView = view.findViewById(id);
            if (imageView != null) {
                // The cast runs only after both lookups succeed. A view that is not a
                // RelativeLayout therefore fails here with ClassCastException instead of the
                // missing-ID message.
                android.widget.RelativeLayout root = (android.widget.RelativeLayout) view;
                return new ImageDetailBinding(root, btnClose, imageView);
            }
        }
        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
