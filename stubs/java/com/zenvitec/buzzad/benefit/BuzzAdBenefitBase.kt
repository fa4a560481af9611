package com.zenvitec.buzzad.benefit

import android.content.Context
import com.zenvitec.buzzad.benefit.config.ConfigurableFeature
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.presentation.di.BenefitComponentProvider
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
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

/**
 * Stand-in for the SDK's config (not in this tree): the unit configs the host gives, found by class
 * (and unit id), and the configs of optional features.
 */
class BuzzAdBenefitConfig(
    private vararg val unitConfigs: Any,
    private val featureConfigs: Map<ConfigurableFeature, Any> = emptyMap(),
) {
    fun <T> getUnitConfig(clazz: Class<T>): T? = unitConfigs.firstOrNull { clazz.isInstance(it) }?.let { clazz.cast(it) }

    fun <T> getUnitConfig(unitId: String, clazz: Class<T>): T? =
        unitConfigs.firstOrNull { clazz.isInstance(it) && (it as? FeedConfig)?.unitId == unitId }?.let { clazz.cast(it) }

    fun <T> getFeatureConfig(feature: ConfigurableFeature, clazz: Class<T>): T? = featureConfigs[feature]?.let { clazz.cast(it) }
}
