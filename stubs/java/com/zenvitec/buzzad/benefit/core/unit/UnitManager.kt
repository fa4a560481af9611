package com.zenvitec.buzzad.benefit.core.unit

/** Stand-in for the ad SDK's unit manager (not in this tree): the benefit settings the host gives per unit. */
class UnitManager {
    private val settings = HashMap<String, BenefitSettings>()

    fun setBenefitSettings(unitId: String, benefitSettings: BenefitSettings) {
        settings[unitId] = benefitSettings
    }

    fun getBenefitSettings(unitId: String): BenefitSettings? = settings[unitId]
}

/** Stand-in for a unit's benefit settings (not in this tree): how many ads come before each article. */
class BenefitSettings(val adsPerArticle: Int)
