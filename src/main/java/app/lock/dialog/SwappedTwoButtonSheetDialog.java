/*
 * Bottom sheet with two buttons, from MediaNotiDialogBinding, that reports which one was tapped
 * through a single DialogInterface.OnClickListener. neverDisplayButton maps to BUTTON_NEGATIVE and
 * okButton to BUTTON_POSITIVE, and either tap then dismisses. onDismiss passes the dismissal to
 * the optional dismiss listener. The binding is created in onCreateView and used by onViewCreated
 * and onClick.
 */
package app.lock.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zensatia.appp.R;

import app.ui.binding.MediaNotiDialogBinding;

public class SwappedTwoButtonSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnClickListener clickListener;
    public MediaNotiDialogBinding binding;

    public void setClickListener(DialogInterface.OnClickListener listener) {
        clickListener = listener;
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override public void onClick(View view) {
        // The caller tells the buttons apart only by the which argument. An exception from the
        // listener is printed, and dismissal still follows.
        if (view.getId() == binding.neverDisplayButton.getId()) {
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
        // Set before the dialog is built so the custom bottom-sheet theme applies.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MediaNotiDialogBinding.inflate(inflater);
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
        // Both buttons share this fragment as their click handler, and onClick separates them by
        // view id.
        binding.neverDisplayButton.setOnClickListener(this);
        binding.okButton.setOnClickListener(this);
    }

}
