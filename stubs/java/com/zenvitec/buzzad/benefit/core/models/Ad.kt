package com.zenvitec.buzzad.benefit.core.models

import com.zenvitec.buzzad.benefit.core.ad.AdRevenueType
import com.zenvitec.buzzad.benefit.core.ad.AdType

/** Stand-in for the ad SDK's ad model (not in this tree): an ad as the host serves it to AdsLoader, with the points it gives. */
class Ad(
    val id: String,
    val type: AdType,
    val creative: Creative,
    val revenueType: AdRevenueType? = null,
    val reward: Int = 0,
    val isActionType: Boolean = false,
) {
    override fun toString() = id
}

/** Stand-in for the ad SDK's creative model (not in this tree). */
class Creative(val type: Type, val clickUrl: String? = null) {
    enum class Type { NATIVE, VAST, VIDEO }
}
