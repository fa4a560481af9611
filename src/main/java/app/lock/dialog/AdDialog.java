/*
 * Bottom sheet with cancel and OK buttons that both report through clickListener and then close
 * the sheet, with an optional medium-rectangle banner above them. When LockSettings.noAd is set,
 * the ad area is hidden and adView stays null. Otherwise onCreateView builds the ad view, and the
 * fragment's pause, resume and destroy callbacks are forwarded to it. Dismissal is also passed on
 * to dismissListener.
 */
package app.lock.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensatia.ads.mediation.AdManagerAdView;
import com.zensatia.ads.mediation.AdType;
import com.zensatia.ads.mediation.AdViewContainer;
import com.zensatia.appp.R;

import app.lock.LockSettings;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.ui.binding.ExitDialogBinding;

public class AdDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Inflated in onCreateView; the click handler and onViewCreated read it, so they assume the
     * view already exists.
     */
    public ExitDialogBinding binding;
    public DialogInterface.OnClickListener clickListener;
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * Null when ads are turned off, which is why each lifecycle forward checks it first.
     */
    public AdManagerAdView adView;

    public AdDialog() {
    }

    public void setClickListener(DialogInterface.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss(), so it receives the dialog while it is still showing.
        // Its exceptions are printed and swallowed, so the sheet still closes.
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
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No parent is passed, so the root's layout parameters are not applied at inflation.
        binding = ExitDialogBinding.inflate(inflater);

        if (LockSettings.noAd) {
            binding.adsLayout.setVisibility(View.GONE);
        } else {
            final Context context = this.requireContext();
            // The container is what goes into adsLayout; the ad view is handed the container and
            // the activity rather than being added to the layout itself.
            AdViewContainer adViewContainer = new AdViewContainer(context);

            adView = new AdManagerAdView(requireActivity(), "YOUR_AD_UNIT_ID", adViewContainer);
            adView.setAdType(AdType.BANNER_MRECT);
            adView.setAdListener(new AdManagerAdView.AdListenerV2() {
                @Override
                public void onAdLoaded(String adUnitId) {
                }

                @Override
                public void onAdFailedToLoad(String adUnitId, String error) {
                }

                @Override
                public void onAdClicked(String adUnitId) {
                }

                @Override
                public void onAdRequested(String adUnitId) {
                }
            });

            binding.adsLayout.addView(adViewContainer);
            // Started here as the view is built; onResume below resumes it again each time the
            // fragment resumes.
            adView.onResume();
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.onDestroy();
        }
    }

    /**
     * Runs the framework dismissal first, then the optional listener; a throwing listener is
     * logged instead of propagating.
     */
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
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.onResume();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both buttons share this fragment as listener, and onClick tells them apart by view id.
        binding.cancelButton.setOnClickListener(this);
        binding.okButton.setOnClickListener(this);
    }
}
