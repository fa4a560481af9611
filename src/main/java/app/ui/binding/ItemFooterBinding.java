/*
 * Binds the item_footer layout, whose RelativeLayout root must contain a child with id cont.
 * inflate builds the layout, and bind checks for that child before wrapping the root, throwing
 * with the id's name if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensatia.appp.R;

public final class ItemFooterBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemFooterBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cont) {
    this.rootView = rootView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_footer, parent, false);
    // Attaching requires a non-null parent; the inflate call above never attaches, so the returned
    // view is the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cont;
      RelativeLayout cont = rootView.findViewById(id);
      if (cont == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and only rootView is kept on the
      // instance.
      return new ItemFooterBinding((RelativeLayout) rootView, cont);
    }
    // Reached only when the cont lookup returned null, so id is R.id.cont here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
