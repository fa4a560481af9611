/*
 * Stores one Int timestamp, the last time the overlay was shown, under a single DataStore key.
 */
package com.zenvitec.buzzad.benefit.presentation.overlay.data

import com.zenvitec.buzzad.benefit.core.io.DataStore

/**
 * A class that saves and loads Native to Feed overlay data using [DataStore].
 */
internal class NativeToFeedOverlayLocalDataSource(
    private val dataStore: DataStore
) : NativeToFeedOverlayDataSource {

    companion object {
        private const val KEY_LAST_SHOWN_TIMESTAMP = "com.zenvitec.buzzad.benefit.presentation.feedoverlay.KEY_LAST_SHOWN_TIMESTAMP"
    }


    override fun loadLastShownTimestamp(): Int {
        // When nothing has been saved yet, this returns 0 rather than null.
        return dataStore.get(KEY_LAST_SHOWN_TIMESTAMP, Int::class.java) ?: 0
    }


    override fun saveLastShownTimestamp(timestamp: Int) {
        // Overwrites the previous value under the same key.
        dataStore.set(KEY_LAST_SHOWN_TIMESTAMP, timestamp)
    }

}
