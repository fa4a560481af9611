package com.zenvitec.buzzad.benefit.pop.potto

import com.zenvitec.buzzad.benefit.core.io.DataStore

/**
 * Stand-in for the pop module's Potto state (not in this tree; Potto itself is not rebuilt): the
 * day Potto was last opened, kept for the week; its dot shows on the days it was not opened.
 */
class PottoStateUseCase(private val dataStore: DataStore) {
    fun resetPottoOpenInformationIfNeeded(weekOfYear: Int) {
        if (dataStore.get(KEY_WEEK, Int::class.java) == weekOfYear) return
        dataStore.set(KEY_WEEK, weekOfYear)
        dataStore.set(KEY_OPENED_DAY, 0)
    }

    fun shouldShowNotificationDot(dayOfWeek: Int) = dataStore.get(KEY_OPENED_DAY, Int::class.java) != dayOfWeek

    private companion object {
        const val KEY_WEEK = "buzzad-pop-potto-week"
        const val KEY_OPENED_DAY = "buzzad-pop-potto-opened-day"
    }
}
