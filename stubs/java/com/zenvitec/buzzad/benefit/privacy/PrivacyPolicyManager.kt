package com.zenvitec.buzzad.benefit.privacy

import android.app.AlertDialog
import android.content.Context
import com.zenvitec.buzzad.benefit.core.io.DataStore

/**
 * Stand-in for the ad SDK's privacy consent (not in this tree): the user's answer to a consent
 * dialog, kept in the SDK's data store; revoking it takes it back.
 */
class PrivacyPolicyManager(private val dataStore: DataStore) {
    fun interface ConsentListener {
        fun onConsentResult(isGranted: Boolean)
    }

    fun isConsentGranted() = dataStore.get(KEY_CONSENT, Int::class.java) == 1

    fun revokeConsent() = dataStore.set(KEY_CONSENT, 0)

    fun showConsentUI(context: Context, listener: ConsentListener) {
        AlertDialog.Builder(context)
            .setMessage("May the feed use your data to pick ads and rewards for you?")
            .setPositiveButton("Agree") { _, _ ->
                dataStore.set(KEY_CONSENT, 1)
                listener.onConsentResult(true)
            }
            .setNegativeButton("Disagree") { _, _ -> listener.onConsentResult(false) }
            .show()
    }

    private companion object {
        const val KEY_CONSENT = "com.zenvitec.buzzad.benefit.privacy.KEY_CONSENT"
    }
}
