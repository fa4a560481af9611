package com.zenvitec.buzzad.benefit.presentation.bi

import com.zenvitec.lib.BuzzLog

/** Stand-in for the ad SDK's event tracker (not in this tree): logs each event under the tag "NativeEventTracker". */
class NativeEventTracker(private val unitId: String) {
    enum class EventType { NATIVE_TO_FEED_OVERLAY_CLICK, NATIVE_TO_FEED_OVERLAY_SHOW }
    enum class EventName { FEED_ENTRY }
    enum class EventAttributeKey { WITH_BASE_REWARD }

    fun trackEvent(type: EventType, name: EventName, attributes: Map<String, Any>) {
        BuzzLog.d("NativeEventTracker", "$unitId $type $name $attributes")
    }
}
