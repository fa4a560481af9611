package com.zenvitec.buzzad.benefit.core.extauth

import com.zenvitec.buzzad.benefit.presentation.extauth.ExtauthProviderManagerFactory

/** Stand-in for the ad SDK's external-auth feature config (not in this tree), given by the host. */
class ExtauthProviderConfig(@JvmField val extauthProviderManagerFactory: ExtauthProviderManagerFactory?)
