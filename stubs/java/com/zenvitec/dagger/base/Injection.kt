package com.zenvitec.dagger.base

/**
 * Stand-in for the SDK's injection registry (not in this tree): component providers by SDK name.
 * BuzzAdBenefitBase.init registers the ad SDK's provider under "BuzzAdBenefit".
 */
object Injection {
    val providerMap: MutableMap<String, Any> = HashMap()
}
