/*
 * Shows a bottom sheet with one OK button, inflated from PermissionListDialogBinding, and opens it
 * at full height each time it appears. The host sets optional click and dismiss listeners before
 * showing it. onClick reports an OK tap as BUTTON_POSITIVE and then dismisses, and onDismiss
 * passes the dismissal on. The binding field is assigned in onCreateView and read by onViewCreated
 * and onClick, so those depend on the view having been inflated first.
 */
package app.lock.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zensatia.appp.R;

import app.ui.binding.PermissionListDialogBinding;

public class ExpandedSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Optional. onDismiss calls it after the framework's own dismissal handling, and any exception
     * it throws is printed, not propagated.
     */
    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnClickListener clickListener;
    public PermissionListDialogBinding binding;

    public void setClickListener(DialogInterface.OnClickListener listener) {
        clickListener = listener;
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override public void onClick(View view) {
        // Taps are matched by view id, so only the OK button reacts and any other view routed here
        // is ignored.
        if (view.getId() == binding.okButton.getId()) {
            if (clickListener != null) {
                try {
                    clickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs even when the listener threw, because that exception is caught above, so the
            // sheet always closes on OK.
            dismiss();
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before onCreateDialog builds the dialog, for the theme to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PermissionListDialogBinding.inflate(inflater);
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
        binding.okButton.setOnClickListener(this);
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The sheet container is looked up in the show callback, once the dialog content is in
        // place, not right after the dialog is built.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(bottomSheet);
                // Skipping the collapsed state means a downward drag goes from expanded straight
                // to hidden, with no stop at the peek height.
                sheetBehavior.setSkipCollapsed(true);
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        return dialog;
    }
}
