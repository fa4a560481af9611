/*
 * Bottom sheet that offers a premium purchase. It shows a three-day countdown, the first SKU's
 * title, description and prices, and optionally a limit-reached message. Callers add SKUs and set
 * the limit flag and listeners before the view is created, because onCreateView reads them once
 * through bindViews and bindSkuDetails. The premium button hands skus.get(0) to PurchaseListener
 * and the close button reports BUTTON_NEGATIVE to the click listener. Both buttons then dismiss,
 * and onDismiss passes the dismissal to the dismiss listener.
 */
package app.lock.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.anjlab.android.iab.v3.SkuDetails;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zensatia.appp.R;

import app.ui.binding.DialogPurchasementBinding;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.List;

public class PurchaseDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnClickListener clickListener;

    /**
     * Grows with each addSkus call. Only the element at index 0 is ever displayed or passed to the
     * purchase listener.
     */
    public List<SkuDetails> skus = new ArrayList<SkuDetails>();
    public boolean limitReached = false;

    public DialogPurchasementBinding binding;
    public PurchaseListener purchaseListener;

    /**
     * Static and takes any root view, so it works on whatever view tree holds the five digit
     * views.
     */
    public static void updateCountdown(final View root) {
        TextView dayDigit01 = (TextView) root.findViewById(R.id.day_digit01);
        TextView hourDigit01 = (TextView) root.findViewById(R.id.hour_digit01);
        TextView hourDigit02 = (TextView) root.findViewById(R.id.hour_digit02);
        TextView minDigit01 = (TextView) root.findViewById(R.id.min_digit01);
        TextView minDigit02 = (TextView) root.findViewById(R.id.min_digit02);
        {
            // time left until the end of the current three-day period, in local time
            Calendar calendar = Calendar.getInstance();
            long offset = calendar.getTimeZone().getOffset(calendar.getTime().getTime());
            // 259200000 ms is 3 × 24 × 60 × 60 × 1000, one three-day period. Adding the zone
            // offset measures periods in local wall-clock time. Example: 10 hours into a period,
            // countdown = 259200000 − 36000000 = 223200000, which gives day 2, hour 14, min 0.
            long countdown = 259200000L - (calendar.getTimeInMillis() + offset) % 259200000L;
            long day = countdown / (1000 * 60 * 60 * 24);
            countdown = countdown % (1000 * 60 * 60 * 24);
            long hour = countdown / (1000 * 60 * 60);
            countdown = countdown % (1000 * 60 * 60);
            long min = countdown / (1000 * 60);


            dayDigit01.setText(Long.toString(day));

            // hour is 0–23 and min is 0–59, so each splits into a tens and a units digit, e.g.
            // hour 14 shows "1" and "4". day is 0–3 and fits one view.
            hourDigit01.setText(Long.toString(hour / 10));
            hourDigit02.setText(Long.toString(hour % 10));

            minDigit01.setText(Long.toString(min / 10));
            minDigit02.setText(Long.toString(min % 10));
        }

    }

    public final void bindSkuDetails() {
        // Requires a non-empty skus list, which onCreateView checks. Currency.getInstance throws
        // for an unknown code, and onCreateView catches that.
        SkuDetails sku = skus.get(0);
        Currency currency = Currency.getInstance(sku.currency);
        String symbol = currency.getSymbol();
        String priceFormatted;
        binding.title.setText(sku.title);
        binding.desc.setText(sku.description);
        {
            // The struck-through price is always three times the real one, e.g. 4.99 becomes 14.97
            // before formatting.
            double originPrice = (sku.priceValue * 3);
            String customPriceFormatted = StringUtils.formatNumber(originPrice);
            priceFormatted = StringUtils.formatNumber(sku.priceValue);
            String salePrice = symbol + priceFormatted;
            String originalPrice = symbol + customPriceFormatted;
            binding.premiumPrice.setText(salePrice);
            binding.premiumOriginalPrice.setText(originalPrice);
            // Math.floor of -66.666… is -67.0, so the label always reads "-67.0 %", whatever the
            // SKU prices are.
            binding.premiumSalePercent.setText(Double.toString(Math.floor(-66.66666666666666)) + " %");
        }
    }

    public final void bindViews() {
        updateCountdown(binding.getRoot());
        // In limit mode, both placeholders in the description are replaced with Integer.MAX_VALUE
        // (2147483647), and the title is swapped too.
        if (limitReached) {
            String limitDesc = getResources().getString(R.string.str_popup_purchase_limit_desc);
            limitDesc = limitDesc.replace("__MAX_IMAGES__", Long.toString(Integer.MAX_VALUE));
            limitDesc = limitDesc.replace("__MAX_VIDEOS__", Long.toString(Integer.MAX_VALUE));
            binding.premiumTitle.setText(R.string.str_popup_purchase_limit_title);
            binding.premiumDesc.setText(limitDesc);
        }
        // The premium button is wired here, inside onCreateView, while the close button is wired
        // later in onViewCreated.
        binding.btnPremium.setOnClickListener(this);
    }

    public void addSkus(List<SkuDetails> skuDetailsList) {
        // A null list is ignored, and duplicates are not filtered.
        if (skuDetailsList != null) {
            skus.addAll(skuDetailsList);
        }
    }

    public void setClickListener(DialogInterface.OnClickListener listener) {
        clickListener = listener;
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setPurchaseListener(PurchaseListener listener) {
        purchaseListener = listener;
    }

    public void setLimitReached(boolean value) {
        limitReached = value;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.btnClose.getId()) {
            if (clickListener != null) {
                try {
                    clickListener.onClick(getDialog(), DialogInterface.BUTTON_NEGATIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            dismiss();
        } else if (view.getId() == binding.btnPremium.getId()) {
            if (purchaseListener != null) {
                try {
                    // With an empty skus list, get(0) throws IndexOutOfBoundsException. The catch
                    // then retries with null so the listener still gets a callback, and an
                    // exception from that second call is swallowed.
                    purchaseListener.onPurchase(skus.get(0));
                } catch (Exception e) {
                    try {
                        purchaseListener.onPurchase(null);
                    } catch (Exception ex) {
                    }
                }
            }
            dismiss();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogPurchasementBinding.inflate(inflater);
        CoordinatorLayout root = binding.getRoot();
        // Any failure while binding dismisses the sheet, but the inflated root is still returned
        // to the framework.
        try {
            bindViews();
            if (skus.size() > 0) {
                bindSkuDetails();
            }
        } catch (Exception e) {
            dismiss();
        }
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            try {
                dismissListener.onDismiss(dialog);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnClose.setOnClickListener(this);
    }

    public interface PurchaseListener {
        void onPurchase(SkuDetails sku);
    }
}
