package com.zenvitec.buzzad.benefit.presentation.bi

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenvitec.lib.BuzzLog

/** Stand-in for the ad SDK's feed event tracker (not in this tree): logs each event under the tag "FeedEventTracker". */
class FeedEventTracker(private val unitId: String) {
    enum class EventType { FEED_CLICK, FEED_CREATE, FEED_DESTROY, FEED_SHOW, FEED, SHOW }
    enum class EventName { TAB_AD, TAB_SHOPPING, FIRST_OPEN, STAY_DURATION, FAB, PROFILE_BANNER, SHOW, ROULETTE }
    enum class EventAttributeKey { VISIBILITY, UNIT_ID, ENTRY_POINT, ENTRY_POINT_UNIT_ID, ENTRY_POINT_SESSION_ID, DURATION }

    fun trackEvent(type: EventType, name: EventName) = trackEvent(type, name, emptyMap<String, Any>(), null)

    fun trackEvent(type: EventType, name: EventName, sessionId: String?) = trackEvent(type, name, emptyMap<String, Any>(), sessionId)

    fun trackEvent(type: EventType, name: EventName, attributes: Map<String, *>) = trackEvent(type, name, attributes, null)

    fun trackEvent(type: EventType, name: EventName, attributes: Map<String, *>, sessionId: String?) {
        BuzzLog.d("FeedEventTracker", "$unitId $type $name ${attributes.toSortedMap()}" + (sessionId?.let { " session $it" } ?: ""))
    }
}

/** Stand-in for the ad SDK's screen tracker (not in this tree): tracks a feed show each time its screen resumes. */
class FeedActivityEventTracker(private val tracker: FeedEventTracker, private val attributes: Map<String, *>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) tracker.trackEvent(FeedEventTracker.EventType.FEED_SHOW, FeedEventTracker.EventName.SHOW, attributes)
    }
}
