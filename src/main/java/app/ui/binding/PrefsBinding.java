/*
 * Binds R.layout.activity_prefs, whose RelativeLayout root contains groups of app_, media_ and
 * normal_ views plus back, premium and version views. inflate creates the tree without attaching,
 * optionally adds it to parent, and hands it to bind. bind looks up every child ID the layout must
 * contain, failing on the first absent one. It then passes all of them to the constructor, which
 * keeps only a subset as public fields. Views that are checked but not kept must be found again
 * through root if a caller needs them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.zensatia.appp.R;

/**
 * Every field is final and assigned once, so an instance describes one inflated tree for its
 * lifetime; binding a different tree means calling bind again.
 */
public final class PrefsBinding {
    /**
     * This is the layout's top view itself, cast to RelativeLayout in bind.
     */
    public final RelativeLayout root;
    public final LinearLayout appAreaCont;
    /**
     * appAreaState, mediaAreaState and normalAreaState are ToggleButtons. Each is bound from the
     * snake-case form of its own name and paired with the ...AreaCont LinearLayout found just
     * before it.
     */
    public final ToggleButton appAreaState;
    /**
     * appAuthModeCont and appAuthModeDesc are kept, but the row's title, app_auth_mode_title, is
     * only verified by bind.
     */
    public final RelativeLayout appAuthModeCont;
    public final TextView appAuthModeDesc;
    /**
     * For the biometrics row only the Switch is stored. Its container, description and title are
     * required by bind but dropped by the constructor.
     */
    public final Switch appBiometricsSwitch;
    /**
     * maxRetrialCont comes from R.id.app_max_retrial_cont. passwordCont, patternCont and
     * resetPasswordCont likewise drop the app_ prefix of their IDs.
     */
    public final RelativeLayout maxRetrialCont;
    public final TextView maxRetrialDesc;
    public final RelativeLayout passwordCont;
    public final RelativeLayout patternCont;
    public final RelativeLayout resetPasswordCont;
    /**
     * Bound from R.id.app_security_retention_time, which carries no _cont suffix.
     * normalAuthRetentionTimeCont follows the same pattern with R.id.normal_auth_retention_time.
     */
    public final RelativeLayout securityRetentionTimeCont;
    public final TextView securityRetentionTimeDesc;
    /**
     * Bound from R.id.back, while btnPremium below comes from R.id.btn_premium.
     */
    public final RelativeLayout backCont;
    public final RelativeLayout btnPremium;
    public final LinearLayout mediaAreaCont;
    public final ToggleButton mediaAreaState;
    /**
     * For the delete-all and restore-all rows only the containers are kept; their desc and title
     * TextViews are verified but not stored.
     */
    public final RelativeLayout mediaDeleteAllCont;
    public final RelativeLayout mediaRestoreAllCont;
    public final LinearLayout normalAreaCont;
    public final ToggleButton normalAreaState;
    public final RelativeLayout normalAuthRetentionTimeCont;
    public final TextView normalAuthRetentionTimeDesc;
    /**
     * The delete protection, notification bar and selflock rows each keep only their Switch. The
     * other views of these rows, including nor37AlNotificationBarDesc, are verified by bind but
     * not stored.
     */
    public final Switch normalDeleteProtectionSwitch;
    public final Switch normalNotificationBarSwitch;
    public final Switch normalSelflockSwitch;
    /**
     * versionDesc is the only stored view of the version row. versionCont and versionTitle, like
     * prefsToolbarcont and title, are verified but not stored.
     */
    public final TextView versionDesc;
    /**
     * Parameters follow bind's lookup order. Any parameter without a same-named field is accepted
     * and then discarded, so the constructor retains only the views declared as fields.
     */
    public PrefsBinding(RelativeLayout root, LinearLayout appAreaCont, ToggleButton appAreaState,
            RelativeLayout appAuthModeCont, TextView appAuthModeDesc, TextView appAuthModeTitle,
            RelativeLayout appBiometricsCont, TextView appBiometricsDesc, Switch appBiometricsSwitch,
            TextView appBiometricsTitle, RelativeLayout maxRetrialCont, TextView maxRetrialDesc,
            TextView maxRetrialTitle, RelativeLayout passwordCont, TextView passwordDesc,
            TextView passwordTitle, RelativeLayout patternCont, TextView patternDesc,
            TextView patternTitle, RelativeLayout resetPasswordCont, TextView resetPasswordDesc,
            TextView resetPasswordTitle, RelativeLayout securityRetentionTimeCont,
            TextView securityRetentionTimeDesc, TextView securityRetentionTimeTitle,
            RelativeLayout backCont, RelativeLayout btnPremium, LinearLayout mediaAreaCont,
            ToggleButton mediaAreaState, RelativeLayout mediaDeleteAllCont, TextView mediaDeleteAllDesc,
            TextView mediaDeleteAllTitle, RelativeLayout mediaRestoreAllCont, TextView mediaRestoreAllDesc,
            TextView mediaRestoreAllTitle, TextView nor37AlNotificationBarDesc, LinearLayout normalAreaCont,
            ToggleButton normalAreaState, RelativeLayout normalAuthRetentionTimeCont,
            TextView normalAuthRetentionTimeDesc, TextView normalAuthRetentionTimeTitle,
            RelativeLayout normalDeleteProtectionCont, TextView normalDeleteProtectionDesc,
            Switch normalDeleteProtectionSwitch, TextView normalDeleteProtectionTitle,
            RelativeLayout normalNotificationBarCont, Switch normalNotificationBarSwitch,
            TextView normalNotificationBarTitle, RelativeLayout normalSelflockCont,
            TextView normalSelflockDesc, Switch normalSelflockSwitch, TextView normalSelflockTitle,
            LinearLayout prefsToolbarcont, TextView title, RelativeLayout versionCont,
            TextView versionDesc, TextView versionTitle) {
        // Each assignment keeps the reference passed in, so changes made through a field act on
        // the live view in the tree.
        this.root = root;
        this.appAreaCont = appAreaCont;
        this.appAreaState = appAreaState;
        this.appAuthModeCont = appAuthModeCont;
        this.appAuthModeDesc = appAuthModeDesc;
        this.appBiometricsSwitch = appBiometricsSwitch;
        this.maxRetrialCont = maxRetrialCont;
        this.maxRetrialDesc = maxRetrialDesc;
        this.passwordCont = passwordCont;
        this.patternCont = patternCont;
        this.resetPasswordCont = resetPasswordCont;
        this.securityRetentionTimeCont = securityRetentionTimeCont;
        this.securityRetentionTimeDesc = securityRetentionTimeDesc;
        this.backCont = backCont;
        this.btnPremium = btnPremium;
        this.mediaAreaCont = mediaAreaCont;
        this.mediaAreaState = mediaAreaState;
        this.mediaDeleteAllCont = mediaDeleteAllCont;
        this.mediaRestoreAllCont = mediaRestoreAllCont;
        this.normalAreaCont = normalAreaCont;
        this.normalAreaState = normalAreaState;
        this.normalAuthRetentionTimeCont = normalAuthRetentionTimeCont;
        this.normalAuthRetentionTimeDesc = normalAuthRetentionTimeDesc;
        this.normalDeleteProtectionSwitch = normalDeleteProtectionSwitch;
        this.normalNotificationBarSwitch = normalNotificationBarSwitch;
        this.normalSelflockSwitch = normalSelflockSwitch;
        this.versionDesc = versionDesc;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static PrefsBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflater creates no layout params from the XML root's layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    public static PrefsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach. A non-null parent only supplies layout params
        // here, and attaching is left to addView below.
        View root = inflater.inflate(R.layout.activity_prefs, parent, false);
        // Calling with attachToParent true and a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing view throws with the tree already added to
        // parent.
        return bind(root);
    }

    /**
     * Lookups run in alphabetical order of the ID names, from app_area_cont to version_title. When
     * several views are absent, the one reported is the alphabetically first, for example
     * app_biometrics_cont before title.
     */
    public static PrefsBinding bind(View rootView) {
        // Looks up every required child; the first one missing is reported by its resource name.
        int id;
        // The labeled block ends in a return, so the code after it runs only when a break leaves
        // the block early.
        missingId: {
            // id is assigned before each lookup and never after it; reordering that would make the
            // error name a different view than the one missing.
            id = R.id.app_area_cont;
            LinearLayout appAreaCont = rootView.findViewById(id);
            if (appAreaCont == null) {
                break missingId;
            }

            id = R.id.app_area_state;
            // findViewById is generic, so the declared local type is an unchecked cast. A widget
            // of another class under this ID throws ClassCastException here, not the missing-view
            // error.
            ToggleButton appAreaState = rootView.findViewById(id);
            if (appAreaState == null) {
                break missingId;
            }

            id = R.id.app_auth_mode_cont;
            RelativeLayout appAuthModeCont = rootView.findViewById(id);
            if (appAuthModeCont == null) {
                break missingId;
            }

            id = R.id.app_auth_mode_desc;
            TextView appAuthModeDesc = rootView.findViewById(id);
            if (appAuthModeDesc == null) {
                break missingId;
            }

            // The title is checked like any stored view: a layout without app_auth_mode_title
            // fails bind even though no field holds it.
            id = R.id.app_auth_mode_title;
            TextView appAuthModeTitle = rootView.findViewById(id);
            if (appAuthModeTitle == null) {
                break missingId;
            }

            // app_biometrics_cont is likewise required, though only app_biometrics_switch ends up
            // in a field.
            id = R.id.app_biometrics_cont;
            RelativeLayout appBiometricsCont = rootView.findViewById(id);
            if (appBiometricsCont == null) {
                break missingId;
            }

            id = R.id.app_biometrics_desc;
            TextView appBiometricsDesc = rootView.findViewById(id);
            if (appBiometricsDesc == null) {
                break missingId;
            }

            id = R.id.app_biometrics_switch;
            Switch appBiometricsSwitch = rootView.findViewById(id);
            if (appBiometricsSwitch == null) {
                break missingId;
            }

            id = R.id.app_biometrics_title;
            TextView appBiometricsTitle = rootView.findViewById(id);
            if (appBiometricsTitle == null) {
                break missingId;
            }

            id = R.id.app_max_retrial_cont;
            RelativeLayout maxRetrialCont = rootView.findViewById(id);
            if (maxRetrialCont == null) {
                break missingId;
            }

            id = R.id.app_max_retrial_desc;
            TextView maxRetrialDesc = rootView.findViewById(id);
            if (maxRetrialDesc == null) {
                break missingId;
            }

            id = R.id.app_max_retrial_title;
            TextView maxRetrialTitle = rootView.findViewById(id);
            if (maxRetrialTitle == null) {
                break missingId;
            }

            id = R.id.app_password_cont;
            RelativeLayout passwordCont = rootView.findViewById(id);
            if (passwordCont == null) {
                break missingId;
            }

            id = R.id.app_password_desc;
            TextView passwordDesc = rootView.findViewById(id);
            if (passwordDesc == null) {
                break missingId;
            }

            id = R.id.app_password_title;
            TextView passwordTitle = rootView.findViewById(id);
            if (passwordTitle == null) {
                break missingId;
            }

            id = R.id.app_pattern_cont;
            RelativeLayout patternCont = rootView.findViewById(id);
            if (patternCont == null) {
                break missingId;
            }

            id = R.id.app_pattern_desc;
            TextView patternDesc = rootView.findViewById(id);
            if (patternDesc == null) {
                break missingId;
            }

            id = R.id.app_pattern_title;
            TextView patternTitle = rootView.findViewById(id);
            if (patternTitle == null) {
                break missingId;
            }

            id = R.id.app_reset_password_cont;
            RelativeLayout resetPasswordCont = rootView.findViewById(id);
            if (resetPasswordCont == null) {
                break missingId;
            }

            // The ID is spelled app_reset_password_dcesc in the resources. The R.id constant must
            // match that spelling or this line does not compile.
            id = R.id.app_reset_password_dcesc;
            TextView resetPasswordDesc = rootView.findViewById(id);
            if (resetPasswordDesc == null) {
                break missingId;
            }

            id = R.id.app_reset_password_title;
            TextView resetPasswordTitle = rootView.findViewById(id);
            if (resetPasswordTitle == null) {
                break missingId;
            }

            // This container ID has no _cont suffix, while its _desc and _title siblings keep
            // theirs.
            id = R.id.app_security_retention_time;
            RelativeLayout securityRetentionTimeCont = rootView.findViewById(id);
            if (securityRetentionTimeCont == null) {
                break missingId;
            }

            id = R.id.app_security_retention_time_desc;
            TextView securityRetentionTimeDesc = rootView.findViewById(id);
            if (securityRetentionTimeDesc == null) {
                break missingId;
            }

            id = R.id.app_security_retention_time_title;
            TextView securityRetentionTimeTitle = rootView.findViewById(id);
            if (securityRetentionTimeTitle == null) {
                break missingId;
            }

            // Order among lookups only changes which absent ID is reported, since no lookup uses
            // an earlier result.
            id = R.id.back;
            RelativeLayout backCont = rootView.findViewById(id);
            if (backCont == null) {
                break missingId;
            }

            id = R.id.btn_premium;
            RelativeLayout btnPremium = rootView.findViewById(id);
            if (btnPremium == null) {
                break missingId;
            }

            // media_area_cont and media_area_state mirror the app area pair: a LinearLayout
            // followed by a ToggleButton.
            id = R.id.media_area_cont;
            LinearLayout mediaAreaCont = rootView.findViewById(id);
            if (mediaAreaCont == null) {
                break missingId;
            }

            id = R.id.media_area_state;
            ToggleButton mediaAreaState = rootView.findViewById(id);
            if (mediaAreaState == null) {
                break missingId;
            }

            id = R.id.media_delete_all_cont;
            RelativeLayout mediaDeleteAllCont = rootView.findViewById(id);
            if (mediaDeleteAllCont == null) {
                break missingId;
            }

            id = R.id.media_delete_all_desc;
            TextView mediaDeleteAllDesc = rootView.findViewById(id);
            if (mediaDeleteAllDesc == null) {
                break missingId;
            }

            id = R.id.media_delete_all_title;
            TextView mediaDeleteAllTitle = rootView.findViewById(id);
            if (mediaDeleteAllTitle == null) {
                break missingId;
            }

            id = R.id.media_restore_all_cont;
            RelativeLayout mediaRestoreAllCont = rootView.findViewById(id);
            if (mediaRestoreAllCont == null) {
                break missingId;
            }

            id = R.id.media_restore_all_desc;
            TextView mediaRestoreAllDesc = rootView.findViewById(id);
            if (mediaRestoreAllDesc == null) {
                break missingId;
            }

            id = R.id.media_restore_all_title;
            TextView mediaRestoreAllTitle = rootView.findViewById(id);
            if (mediaRestoreAllTitle == null) {
                break missingId;
            }

            // The ID is spelled nor3_7al_notification_bar_desc and is resolved into
            // nor37AlNotificationBarDesc. It is required even though no field keeps it.
            id = R.id.nor3_7al_notification_bar_desc;
            TextView nor37AlNotificationBarDesc = rootView.findViewById(id);
            if (nor37AlNotificationBarDesc == null) {
                break missingId;
            }

            id = R.id.normal_area_cont;
            LinearLayout normalAreaCont = rootView.findViewById(id);
            if (normalAreaCont == null) {
                break missingId;
            }

            id = R.id.normal_area_state;
            ToggleButton normalAreaState = rootView.findViewById(id);
            if (normalAreaState == null) {
                break missingId;
            }

            // As with the app security row, this container's ID lacks the _cont suffix.
            id = R.id.normal_auth_retention_time;
            RelativeLayout normalAuthRetentionTimeCont = rootView.findViewById(id);
            if (normalAuthRetentionTimeCont == null) {
                break missingId;
            }

            id = R.id.normal_auth_retention_time_desc;
            TextView normalAuthRetentionTimeDesc = rootView.findViewById(id);
            if (normalAuthRetentionTimeDesc == null) {
                break missingId;
            }

            id = R.id.normal_auth_retention_time_title;
            TextView normalAuthRetentionTimeTitle = rootView.findViewById(id);
            if (normalAuthRetentionTimeTitle == null) {
                break missingId;
            }

            // The delete protection and selflock rows are each checked as container, desc, switch
            // and title. The notification bar row is checked as container, switch and title only.
            id = R.id.normal_delete_protection_cont;
            RelativeLayout normalDeleteProtectionCont = rootView.findViewById(id);
            if (normalDeleteProtectionCont == null) {
                break missingId;
            }

            id = R.id.normal_delete_protection_desc;
            TextView normalDeleteProtectionDesc = rootView.findViewById(id);
            if (normalDeleteProtectionDesc == null) {
                break missingId;
            }

            // Of the delete protection row, only this Switch reaches a field.
            id = R.id.normal_delete_protection_switch;
            Switch normalDeleteProtectionSwitch = rootView.findViewById(id);
            if (normalDeleteProtectionSwitch == null) {
                break missingId;
            }

            id = R.id.normal_delete_protection_title;
            TextView normalDeleteProtectionTitle = rootView.findViewById(id);
            if (normalDeleteProtectionTitle == null) {
                break missingId;
            }

            id = R.id.normal_notification_bar_cont;
            RelativeLayout normalNotificationBarCont = rootView.findViewById(id);
            if (normalNotificationBarCont == null) {
                break missingId;
            }

            id = R.id.normal_notification_bar_switch;
            Switch normalNotificationBarSwitch = rootView.findViewById(id);
            if (normalNotificationBarSwitch == null) {
                break missingId;
            }

            id = R.id.normal_notification_bar_title;
            TextView normalNotificationBarTitle = rootView.findViewById(id);
            if (normalNotificationBarTitle == null) {
                break missingId;
            }

            id = R.id.normal_selflock_cont;
            RelativeLayout normalSelflockCont = rootView.findViewById(id);
            if (normalSelflockCont == null) {
                break missingId;
            }

            id = R.id.normal_selflock_desc;
            TextView normalSelflockDesc = rootView.findViewById(id);
            if (normalSelflockDesc == null) {
                break missingId;
            }

            id = R.id.normal_selflock_switch;
            Switch normalSelflockSwitch = rootView.findViewById(id);
            if (normalSelflockSwitch == null) {
                break missingId;
            }

            id = R.id.normal_selflock_title;
            TextView normalSelflockTitle = rootView.findViewById(id);
            if (normalSelflockTitle == null) {
                break missingId;
            }

            // prefs_toolbarcont and title are required but are not retained as fields.
            id = R.id.prefs_toolbarcont;
            LinearLayout prefsToolbarcont = rootView.findViewById(id);
            if (prefsToolbarcont == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.version_cont;
            RelativeLayout versionCont = rootView.findViewById(id);
            if (versionCont == null) {
                break missingId;
            }

            id = R.id.version_desc;
            TextView versionDesc = rootView.findViewById(id);
            if (versionDesc == null) {
                break missingId;
            }

            // version_title is the last lookup, so reaching the constructor call means every ID
            // above was found.
            id = R.id.version_title;
            TextView versionTitle = rootView.findViewById(id);
            if (versionTitle == null) {
                break missingId;
            }

            // Arguments must line up with the constructor's parameters position by position. Many
            // neighbours are TextViews or RelativeLayouts, so a swap still compiles and silently
            // binds the wrong view to a field.
            return new PrefsBinding((RelativeLayout) rootView, appAreaCont, appAreaState,
                    appAuthModeCont, appAuthModeDesc, appAuthModeTitle, appBiometricsCont,
                    appBiometricsDesc, appBiometricsSwitch, appBiometricsTitle, maxRetrialCont,
                    maxRetrialDesc, maxRetrialTitle, passwordCont, passwordDesc, passwordTitle,
                    patternCont, patternDesc, patternTitle, resetPasswordCont, resetPasswordDesc,
                    resetPasswordTitle, securityRetentionTimeCont, securityRetentionTimeDesc,
                    securityRetentionTimeTitle, backCont, btnPremium, mediaAreaCont, mediaAreaState,
                    mediaDeleteAllCont, mediaDeleteAllDesc, mediaDeleteAllTitle, mediaRestoreAllCont,
                    mediaRestoreAllDesc, mediaRestoreAllTitle, nor37AlNotificationBarDesc,
                    normalAreaCont, normalAreaState, normalAuthRetentionTimeCont,
                    normalAuthRetentionTimeDesc, normalAuthRetentionTimeTitle,
                    normalDeleteProtectionCont, normalDeleteProtectionDesc, normalDeleteProtectionSwitch,
                    normalDeleteProtectionTitle, normalNotificationBarCont, normalNotificationBarSwitch,
                    normalNotificationBarTitle, normalSelflockCont, normalSelflockDesc,
                    normalSelflockSwitch, normalSelflockTitle, prefsToolbarcont, title, versionCont,
                    versionDesc, versionTitle);
        }
        // id still holds the ID whose lookup returned null. getResourceName gives its full
        // package:type/entry name, and would itself throw Resources.NotFoundException for an ID
        // unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException carrying the resource name. It is raised before
        // any binding object exists, so callers never get a partially filled instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
