package com.zenvitec.buzzad.benefit.presentation.navigation

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

/** Stand-in for the ad SDK's feed entry point (not in this tree): where the user came to the feed from. */
class EntryPoint @JvmOverloads constructor(val type: Type, val unitId: String? = null, val sessionId: String? = null) : Parcelable {
    enum class Type { POP, NATIVE_TO_FEED_OVERLAY, PUSH_SERVICE_NOTI }

    val name: String
        get() = type.name

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(unitId)
        dest.writeString(sessionId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EntryPoint> {
            override fun createFromParcel(source: Parcel) = EntryPoint(Type.valueOf(source.readString()!!), source.readString(), source.readString())
            override fun newArray(size: Int) = arrayOfNulls<EntryPoint>(size)
        }
    }
}

/** Stand-in for the ad SDK's navigation command (not in this tree): its graph hands one to a view that opens the feed. */
interface NavigateCommand {
    var entryPoint: EntryPoint?
    fun execute(context: Context)
}
