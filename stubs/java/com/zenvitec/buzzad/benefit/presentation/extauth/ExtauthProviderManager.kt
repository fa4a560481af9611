package com.zenvitec.buzzad.benefit.presentation.extauth

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import com.zenvitec.buzzad.benefit.core.models.Ad

/** Stand-in for the ad SDK's external-auth provider (not in this tree), given by the host: tells of the points an ad gave. */
interface ExtauthProviderManager {
    fun requestPointHistoryMessage(view: View, ad: Ad)
}

/** Stand-in for the ad SDK's external-auth provider factory (not in this tree), given by the host. */
interface ExtauthProviderManagerFactory {
    fun getProviderManager(context: Context, lifecycle: Lifecycle): ExtauthProviderManager
}
