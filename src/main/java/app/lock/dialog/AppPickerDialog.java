/*
 * Bottom sheet for choosing apps that have no configuration yet, with a name search and a switch
 * that includes or leaves out system apps. loadApps pulls the unconfigured list from
 * AppInfoManager, drops system apps when the switch is off, and hands the list to AppAdapter,
 * whose query and filtered items drive the empty-state text. A global layout listener infers
 * whether the soft keyboard is up. That flag both caps the list height and lets the back key close
 * the keyboard before the sheet. OK passes the adapter's selected items to resultCallback and
 * closes the sheet.
 */
package app.lock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zensatia.appp.R;

import java.util.List;

import app.ads.ui.list.AppAdapter;
import app.data.config.AppInfoManager;
import app.data.config.AppInfoManager.AppInfo;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.ui.binding.AppSelectDialogBinding;
import app.util.DeviceUtils;
import app.util.StringUtils;

public class AppPickerDialog extends BottomSheetDialogFragment implements View.OnClickListener, TextWatcher {
    public AppSelectDialogBinding binding;
    /**
     * Receives the selection only from the OK button; cancel and back dismiss without calling it.
     */
    public ResultCallback<List<AppInfo>> resultCallback;

    public AppAdapter adapter;
    /**
     * Written only by the global layout listener in onViewCreated and read by hideKeyboard.
     */
    public boolean keyboardVisible = false;

    public AppPickerDialog() {
        new Handler();
    }

    /**
     * Returns true when the keyboard was showing and a hide was requested. This lets the first
     * back press close the keyboard instead of the sheet.
     */
    public final boolean hideKeyboard() {
        //부드러운 키보드 나타나기/사라지게
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboardVisible) {
            //hiding soft keyboard
            imm.hideSoftInputFromWindow(binding.searchEditText.getWindowToken(), 0);
            return true;
        }
        return false;
    }

    public final void loadApps() {
        List<AppInfo> apps = AppInfoManager.getInstance().getUnconfiguredApps();

        AppInfo appInfo;

        //시스템앱을 포함하지 않게 된다면 삭제가능한 목록만 나타나게 한다.
        if (!binding.showSystemAppSwitch.isChecked()) {
            // Walks from the end so removing index i never shifts an entry not yet checked. For
            // example, with five apps, removing index 3 moves index 4 down, and that entry was
            // already visited.
            for (int i = apps.size() - 1; i >= 0; i--) {
                appInfo = apps.get(i);
                if (appInfo.isSystem) {
                    apps.remove(i);
                }
            }
        }

        // Refreshing the empty state after new items keeps the no-data text in step with the
        // adapter's filtered list.
        adapter.setItems(apps);
        updateEmptyState();
    }

    public final void updateListHeight(boolean isKeyboardShowing) {
        if (isKeyboardShowing) {
            // Caps the list at a sixth of the real display height while typing; for example, a
            // display 2400 px tall gives 400 px.
            Point point = DeviceUtils.getRealDisplaySize(getActivity());
            binding.maxHeightLayout.setMaxHeight(point.y / 6);
        } else {
            binding.maxHeightLayout.setMaxHeight(0);
        }
    }

    public void setResultCallback(ResultCallback<List<AppInfo>> resultCallback) {
        this.resultCallback = resultCallback;
    }

    public final void updateEmptyState() {
        try {
            // If reading the filtered items throws, the no-data text is hidden rather than shown.
            if (adapter.getFilteredItems().size() > 0) {
                binding.noDataTitleText.setVisibility(View.GONE);
            } else {
                binding.noDataTitleText.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            binding.noDataTitleText.setVisibility(View.GONE);
        }

        // The clear icon shows only while the search field holds text.
        if (StringUtils.isEmpty(binding.searchEditText.getText().toString())) {
            binding.searchCloseImage.setVisibility(View.GONE);
        } else {
            binding.searchCloseImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.cancelButton.getId()) {
            dismiss();
        } else if (v.getId() == binding.okButton.getId()) {
            // Any exception from the adapter or the callback is swallowed, and the sheet closes
            // either way.
            if (adapter != null && resultCallback != null) {
                try {
                    List<AppInfo> list = adapter.getSelectedItems();

                    resultCallback.onResult(list);
                } catch (Exception e) {

                }
            }
            dismiss();
        } else if (v.getId() == binding.searchCloseImage.getId()) {
            // Clearing the text fires onTextChanged, which resets the adapter query and hides this
            // icon again.
            binding.searchEditText.setText("");
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new BottomSheetDialog(getContext(), getTheme()) {
            @Override
            public void onBackPressed() {
                // The back key first tries hideKeyboard. Only when no keyboard was flagged does it
                // fall through to the normal back handling that closes the sheet.
                if (hideKeyboard()) return;
                super.onBackPressed();
            }
        };

        ((BottomSheetDialog) dialog).setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                // Opens fully as soon as it is shown, and skipCollapsed makes a downward drag hide
                // the sheet without resting at the peek height.
                behavior.setSkipCollapsed(true);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AppSelectDialogBinding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A null sequence is treated as an empty query.
        String query = s == null ? "" : s.toString();
        adapter.setQuery(query);
        updateEmptyState();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set before the listener is attached, so no callback fires. loadApps is called once
        // explicitly below, starting with system apps included.
        binding.showSystemAppSwitch.setChecked(true);

        // The adapter must exist before loadApps and before the text watcher is added, since both
        // use it.
        adapter = new AppAdapter();
        binding.listView.setAdapter(adapter);

        loadApps();

        binding.cancelButton.setOnClickListener(this);
        binding.okButton.setOnClickListener(this);
        binding.showSystemAppSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                loadApps();
            }
        });

        binding.searchCloseImage.setOnClickListener(this);
        binding.searchEditText.addTextChangedListener(this);
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                Rect r = new Rect();
                binding.getRoot().getWindowVisibleDisplayFrame(r);
                int screenHeight = binding.getRoot().getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;

                // The keyboard counts as open when the hidden strip below the visible frame
                // exceeds 15% of the root height. On a 2000 px root the threshold is 300, so a 130
                // px navigation bar reads as closed and an 800 px keyboard as open.
                if (keypadHeight > screenHeight * 0.15) {
                    // keyboard is opened
                    if (!keyboardVisible) {
                        keyboardVisible = true;
                        updateListHeight(true);
                    }
                } else {
                    if (keyboardVisible) {
                        keyboardVisible = false;
                        updateListHeight(false);
                    }
                }
            }
        });
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
