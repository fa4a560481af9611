/*
 * Passes timestamp loads and saves straight to the data source. The minimum display interval is a
 * constant here and is never read from storage.
 */
package com.zenvitec.buzzad.benefit.presentation.overlay.data

import com.zenvitec.buzzad.benefit.presentation.overlay.domain.NativeToFeedOverlayRepository

internal class NativeToFeedOverlayRepositoryImpl(
    private val dataSource: NativeToFeedOverlayDataSource
) : NativeToFeedOverlayRepository {


    override fun loadLastShownTimestamp(): Int {
        return dataSource.loadLastShownTimestamp()
    }


    override fun saveLastShownTimestamp(timestamp: Int) {
        dataSource.saveLastShownTimestamp(timestamp)
    }


    override fun loadMinimumDisplayInterval(): Int {
        // Fixed at 60. NativeToFeedOverlayUseCase compares it with what
        // TimeService.getElapsedTimeFrom returns for the stored timestamp.
        return 60
    }

}
