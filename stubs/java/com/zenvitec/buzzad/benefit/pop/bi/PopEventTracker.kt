package com.zenvitec.buzzad.benefit.pop.bi

import android.os.Parcel
import android.os.Parcelable
import com.zenvitec.lib.BuzzLog
import java.util.UUID

/** Stand-in for the pop module's event session (not in this tree): one id per pop visit. */
class PopEventSession @JvmOverloads constructor(val id: String = UUID.randomUUID().toString()) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(id)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PopEventSession> {
            override fun createFromParcel(source: Parcel) = PopEventSession(source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<PopEventSession>(size)
        }
    }
}

/** Stand-in for the pop module's event tracker (not in this tree): logs each event under the tag "PopEventTracker". */
class PopEventTracker(private val unitId: String) {
    enum class EventType { FEED_CLICK, SHOW }
    enum class EventName { CLOSE_BUTTON, POP_FEED }

    fun buildSessionAttributeMap(session: PopEventSession?): Map<String, Any> =
        session?.let { mapOf("pop_session_id" to it.id) } ?: emptyMap()

    fun trackEvent(type: EventType, name: EventName, attributes: Map<String, *>, sessionId: String?) {
        BuzzLog.d("PopEventTracker", "$unitId $type $name")
    }
}
