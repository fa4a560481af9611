/*
 * Bottom sheet showing an optional title and description above an OK button. setTexts stores the
 * strings and must be called before the view is created, because onViewCreated reads them once and
 * hides each TextView whose string is null or empty. OK reports BUTTON_POSITIVE to the optional
 * click listener and dismisses, and onDismiss passes the dismissal to the optional dismiss
 * listener.
 */
package app.lock.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zensatia.appp.R;

import app.ui.binding.NotiDialogBinding;

public class TextSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    public NotiDialogBinding binding;

    /**
     * Read only in onViewCreated, so changing them after the sheet is shown does not update the
     * displayed text.
     */
    public String title, description;

    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnClickListener clickListener;

    public void setClickListener(DialogInterface.OnClickListener listener) {
        clickListener = listener;
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setTexts(String title, String description){
        this.title = title;
        this.description = description;
    }

    @Override public void onClick(View view) {
        // Only the OK button is handled. A listener exception is printed, and the sheet is still
        // dismissed.
        if (view.getId() == binding.okButton.getId()) {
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
        // Must run before onCreateDialog so the custom bottom-sheet theme is used.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NotiDialogBinding.inflate(inflater);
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
        // TextUtils.isEmpty treats null and "" alike, so e.g. setTexts(null, "x") shows only the
        // description, with the title view removed from the layout.
        if (TextUtils.isEmpty(title)) {
            binding.titleText.setVisibility(View.GONE);
        } else {
            binding.titleText.setText(title);
        }
        if (TextUtils.isEmpty(description)) {
            binding.descriptionText.setVisibility(View.GONE);
        }else {
            binding.descriptionText.setText(description);
        }
        binding.okButton.setOnClickListener(this);
    }

}
