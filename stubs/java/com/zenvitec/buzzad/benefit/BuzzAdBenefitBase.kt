package com.zenvitec.buzzad.benefit

import android.content.Context
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.presentation.di.BenefitComponentProvider
import com.zenvitec.dagger.base.Injection

/**
 * Stand-in for the ad SDK's entry point (not in this tree): holds what the host hands to [init]
 * (app context, app id, unit configs) and registers the SDK's components under "BuzzAdBenefit",
 * as the SDK's own start does.
 */
class BuzzAdBenefitBase private constructor(val core: BuzzAdBenefitCore, val config: BuzzAdBenefitConfig) {

    companion object {
        private var instance: BuzzAdBenefitBase? = null

        @JvmStatic
        fun init(context: Context, appId: String, config: BuzzAdBenefitConfig) {
            instance = BuzzAdBenefitBase(BuzzAdBenefitCore(context.applicationContext, appId), config)
            Injection.providerMap["BuzzAdBenefit"] = BenefitComponentProvider()
        }

        @JvmStatic
        fun getInstance(): BuzzAdBenefitBase =
            instance ?: throw IllegalStateException("BuzzAdBenefitBase.init was not called")
    }
}

/** Stand-in for the SDK's config (not in this tree): the unit configs the host gives, found by class. */
class BuzzAdBenefitConfig(private vararg val unitConfigs: Any) {
    fun <T> getUnitConfig(clazz: Class<T>): T? = unitConfigs.firstOrNull { clazz.isInstance(it) }?.let { clazz.cast(it) }
}
