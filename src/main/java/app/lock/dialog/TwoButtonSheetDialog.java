/*
 * Bottom sheet with cancel and OK buttons, from MediaDeleteConfirmDialogBinding, that reports the
 * choice through one DialogInterface.OnClickListener. cancelButton maps to BUTTON_NEGATIVE and
 * okButton to BUTTON_POSITIVE, and each is followed by dismiss. onDismiss forwards to
 * dismissListener, a public field that callers assign directly, since the class has a setter only
 * for the click listener.
 */
package app.lock.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zensatia.appp.R;

import app.ui.binding.MediaDeleteConfirmDialogBinding;

public class TwoButtonSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Assigned directly by callers. When non-null, onDismiss calls it after the framework's
     * handling.
     */
    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnClickListener clickListener;
    public MediaDeleteConfirmDialogBinding binding;

    public void setClickListener(DialogInterface.OnClickListener listener) {
        clickListener = listener;
    }

    @Override public void onClick(View view) {
        // Buttons are told apart by view id. In both branches a listener exception is printed, and
        // dismiss still runs.
        if (view.getId() == binding.cancelButton.getId()) {
            if (clickListener != null) {
                try {
                    clickListener.onClick(getDialog(), DialogInterface.BUTTON_NEGATIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            dismiss();
        } else if (view.getId() == binding.okButton.getId()) {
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

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MediaDeleteConfirmDialogBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            try {
                dismissListener.onDismiss(dialog);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both buttons route to this fragment's onClick, which reports the button's role to the
        // click listener.
        binding.cancelButton.setOnClickListener(this);
        binding.okButton.setOnClickListener(this);
    }

}
