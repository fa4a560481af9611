/*
 * Confirmation bottom sheet whose title and message come from setTexts, called before it is shown,
 * and whose button choice is reported to clickListener.
 */
package app.lock.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensatia.appp.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.ui.binding.ConfirmDialogBinding;

/**
 * Two-button bottom sheet. Both buttons report through clickListener, with BUTTON_NEGATIVE or
 * BUTTON_POSITIVE, and the sheet then dismisses itself.
 */
public class ConfirmDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    public ConfirmDialogBinding binding;

    /**
     * Read once in onViewCreated; a null or empty value hides its text view instead of showing
     * blank space.
     */
    public String title, message;
    public DialogInterface.OnClickListener clickListener;
    /**
     * No setter exists here, so callers assign the public field directly. It is told about every
     * dismissal, whichever way the sheet closes.
     */
    public DialogInterface.OnDismissListener dismissListener;

    public ConfirmDialog() {
    }

    public void setClickListener(DialogInterface.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setTexts(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        // The listener gets getDialog() as its DialogInterface and runs before dismiss(); a
        // throwing listener is logged so the sheet still closes.
        if (v.getId() == binding.cancelButton.getId()) {
            if (clickListener != null) {
                try {
                    clickListener.onClick(getDialog(), DialogInterface.BUTTON_NEGATIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            dismiss();
        } else if (v.getId() == binding.okButton.getId()) {
            if (clickListener != null) {
                try {
                    clickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            dismiss();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the shared bottom sheet theme before the dialog is built, which is when setStyle
        // must be called.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; onViewCreated and onClick depend on this binding being set.
        binding = ConfirmDialogBinding.inflate(inflater);

        return binding.getRoot();
    }

    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Runs after the framework dismissal; listener exceptions are printed instead of escaping.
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

        // TextUtils.isEmpty treats null and "" alike, so setTexts(title, null) leaves only the
        // title visible.
        if (TextUtils.isEmpty(title)) {
            binding.titleText.setVisibility(View.GONE);
        } else {
            binding.titleText.setText(title);
        }

        if (TextUtils.isEmpty(message)) {
            binding.descriptionText.setVisibility(View.GONE);
        } else {
            binding.descriptionText.setText(message);
        }

        binding.cancelButton.setOnClickListener(this);
        binding.okButton.setOnClickListener(this);
    }
}
