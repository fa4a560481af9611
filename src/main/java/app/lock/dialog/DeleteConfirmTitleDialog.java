/*
 * TwoButtonSheetDialog variant that lets the parent set up its view first, then replaces the title
 * with the delete-all-media confirmation string.
 */
package app.lock.dialog;

import android.os.Bundle;
import android.view.View;

import com.zensatia.appp.R;

public class DeleteConfirmTitleDialog extends TwoButtonSheetDialog {

    public DeleteConfirmTitleDialog() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.titleText.setText(R.string.str_popup_all_media_delete_confirm_title);
    }
}
