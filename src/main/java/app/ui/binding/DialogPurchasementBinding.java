/*
 * Holds direct references to the views of the dialog_purchasement layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up seventeen required ids in a fixed order and either constructs the binding or
 * throws, naming the first id it could not find. The fields are final and set once in the
 * constructor, so a binding always points at the view tree it was bound to, and getRoot returns
 * the CoordinatorLayout at the top.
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

public final class DialogPurchasementBinding {
  /**
   * Same object that bind received, cast to CoordinatorLayout; getRoot returns it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final RelativeLayout btnPremium;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView premiumDesc;

  @NonNull
  public final TextView premiumOriginalPrice;

  @NonNull
  public final TextView premiumPrice;

  @NonNull
  public final TextView premiumSalePercent;

  @NonNull
  public final TextView premiumTitle;

  @NonNull
  public final TextView title;

  /**
   * Stores the passed views without checking them, since the annotations do not enforce non-null
   * at runtime; bind is the path that guarantees each reference was actually found.
   */
  public DialogPurchasementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnClose, @NonNull RelativeLayout btnPremium, @NonNull TextView dayDigit01,
      @NonNull TextView desc, @NonNull LinearLayout footer, @NonNull RelativeLayout header,
      @NonNull TextView hourDigit01, @NonNull TextView hourDigit02, @NonNull TextView minDigit01,
      @NonNull TextView minDigit02, @NonNull TextView premiumDesc,
      @NonNull TextView premiumOriginalPrice, @NonNull TextView premiumPrice,
      @NonNull TextView premiumSalePercent, @NonNull TextView premiumTitle,
      @NonNull LinearLayout priceCont, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPremium = btnPremium;
    this.desc = desc;
    this.premiumDesc = premiumDesc;
    this.premiumOriginalPrice = premiumOriginalPrice;
    this.premiumPrice = premiumPrice;
    this.premiumSalePercent = premiumSalePercent;
    this.premiumTitle = premiumTitle;
    this.title = title;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchasementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left unattached, so
    // the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchasementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true the inflater returns
    // the parent rather than the layout's own root, and bind needs that root; the parent is still
    // passed so layout params are built from it.
    View root = inflater.inflate(R.layout.dialog_purchasement, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchasementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls to the throw below with id
    // still holding the lookup that failed; for example, if only btn_premium is missing, btn_close
    // succeeds, id becomes R.id.btn_premium, and the message names that entry.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_premium;
      RelativeLayout btnPremium = rootView.findViewById(id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.day_digit01;
      TextView dayDigit01 = rootView.findViewById(id);
      if (dayDigit01 == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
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

      id = R.id.hour_digit01;
      TextView hourDigit01 = rootView.findViewById(id);
      if (hourDigit01 == null) {
        break missingId;
      }

      id = R.id.hour_digit02;
      TextView hourDigit02 = rootView.findViewById(id);
      if (hourDigit02 == null) {
        break missingId;
      }

      id = R.id.min_digit01;
      TextView minDigit01 = rootView.findViewById(id);
      if (minDigit01 == null) {
        break missingId;
      }

      id = R.id.min_digit02;
      TextView minDigit02 = rootView.findViewById(id);
      if (minDigit02 == null) {
        break missingId;
      }

      id = R.id.premium_desc;
      TextView premiumDesc = rootView.findViewById(id);
      if (premiumDesc == null) {
        break missingId;
      }

      id = R.id.premium_original_price;
      TextView premiumOriginalPrice = rootView.findViewById(id);
      if (premiumOriginalPrice == null) {
        break missingId;
      }

      id = R.id.premium_price;
      TextView premiumPrice = rootView.findViewById(id);
      if (premiumPrice == null) {
        break missingId;
      }

      id = R.id.premium_sale_percent;
      TextView premiumSalePercent = rootView.findViewById(id);
      if (premiumSalePercent == null) {
        break missingId;
      }

      id = R.id.premium_title;
      TextView premiumTitle = rootView.findViewById(id);
      if (premiumTitle == null) {
        break missingId;
      }

      id = R.id.price_cont;
      LinearLayout priceCont = rootView.findViewById(id);
      if (priceCont == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root view fails here
      // with ClassCastException rather than the missing-view exception.
      return new DialogPurchasementBinding((CoordinatorLayout) rootView, btnClose, btnPremium,
          dayDigit01, desc, footer, header, hourDigit01, hourDigit02, minDigit01, minDigit02,
          premiumDesc, premiumOriginalPrice, premiumPrice, premiumSalePercent, premiumTitle,
          priceCont, title);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message pinpoints
    // the view; this line is reached only after some lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
