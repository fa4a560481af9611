package com.zenvitec.buzzad.benefit.presentation.overlay.domain

/** Stand-in for the ad SDK's overlay repository interface (not in this tree). */
internal interface NativeToFeedOverlayRepository {
    fun loadLastShownTimestamp(): Int
    fun saveLastShownTimestamp(timestamp: Int)
    fun loadMinimumDisplayInterval(): Int
}

/** Stand-in for the ad SDK's clock (not in this tree): timestamps in seconds, elapsed time in minutes. */
internal class TimeService {
    fun getCurrentTimestamp(): Int = (System.currentTimeMillis() / 1000).toInt()

    fun getElapsedTimeFrom(timestamp: Int): Int = (getCurrentTimestamp() - timestamp) / 60
}
