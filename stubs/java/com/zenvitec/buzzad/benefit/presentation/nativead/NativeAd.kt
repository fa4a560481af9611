package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.buzzad.benefit.core.models.Ad

/** Stand-in for the ad SDK's native ad (not in this tree): an ad of a unit, marked impressed and clicked by its view. */
class NativeAd(val unitId: String, private val ad: Ad) {
    var isImpressed = false
    var isClicked = false

    fun getAd(): Ad = ad
}
