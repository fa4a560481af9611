package com.zenvitec.buzzad.benefit.presentation.overlay.data

/** Stand-in for the ad SDK's overlay data source interface (not in this tree). */
internal interface NativeToFeedOverlayDataSource {
    fun loadLastShownTimestamp(): Int
    fun saveLastShownTimestamp(timestamp: Int)
}
