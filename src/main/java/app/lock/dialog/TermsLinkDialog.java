/*
 * Bottom sheet that shows a privacy and terms agreement sentence with two clickable phrases and an
 * OK button. onViewCreated fills the sentence's PRIVACY_POLICY and TERMS_OF_USE placeholders with
 * the localized titles and sets the text. It then calls linkify once per title, so each occurrence
 * becomes a link to a page chosen by language. OK reports BUTTON_POSITIVE to the optional click
 * listener and dismisses, and onDismiss passes the dismissal to the optional dismiss listener.
 */
package app.lock.dialog;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zensatia.appp.R;

import app.ui.binding.DialogWelcomeBinding;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TermsLinkDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    public DialogWelcomeBinding binding;

    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnClickListener clickListener;

    /**
     * target is compiled as a regex, so metacharacters in the title text change what matches.
     */
    public void linkify(TextView textView, String target, String link) {
        // Linkify passes each match through this filter, which ignores the matched text, so every
        // occurrence of target gets the same link.
        Linkify.TransformFilter transformFilter = new Linkify.TransformFilter() {
            @Override
            public String transformUrl(Matcher match, String url) {
                // every match links to the given address
                return link;
            }
        };
        // setup regex
        Pattern regexp = Pattern.compile(target);
        // Works on text already in the view, so setText has to run before this. The null match
        // filter accepts every match of the pattern.
        Linkify.addLinks(textView, regexp, null, null, transformFilter);
    }

    public void setClickListener(DialogInterface.OnClickListener listener) {
        clickListener = listener;
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override public void onClick(View view) {
        if (view.getId() == binding.btnOk.getId()) {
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
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogWelcomeBinding.inflate(inflater);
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
        final String language = Locale.getDefault().getLanguage();
        Resources resources = getResources();
        String lang = "eng";
        // Any language other than Korean falls back to the "eng" pages. The language code is
        // lower-cased before comparison.
        if ("ko".equals(language.toLowerCase())) {
            lang = "kor";
        }
        String privacyText = resources.getString(R.string.str_privacy_title);
        String termText = resources.getString(R.string.str_terms_of_use_title);
        String agreementText = resources.getString(R.string.str_privacy_agreement);

        // The lang suffix picks the localized page, e.g. "kor" for a Korean device locale.
        String privacyLink = "http://company.example/privacy/privacy_access_" + lang + ".html";
        String termLink = "http://company.example/service_usage/app_service_usage_" + lang + ".html";

        // Substitution must come before linkify, so the title strings actually appear in the view
        // text for the patterns to match.
        agreementText = agreementText.replace("PRIVACY_POLICY", privacyText);
        agreementText = agreementText.replace("TERMS_OF_USE", termText);

        binding.privacyLink.setLinksClickable(true);
        binding.privacyLink.setText(agreementText);
        // Each title is used as the pattern, so every place it appears in the sentence becomes a
        // link to its page.
        linkify(binding.privacyLink, privacyText, privacyLink);
        linkify(binding.privacyLink, termText, termLink);

        binding.btnOk.setOnClickListener(this);
    }
}
