package com.zenvitec.buzzad.benefit.presentation.feed.fab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

/** Stand-in for the ad SDK's opt-in command (not in this tree): turns the pop on. */
interface OptInAndShowCommand {
    val isEnabled: Boolean
}

/** Stand-in for the ad SDK's opt-in button handler (not in this tree), given by the host. */
interface OptInAndShowPopButtonHandler {
    fun init(unitId: String, command: OptInAndShowCommand)
    fun getOptInAndShowPopButtonText(context: Context): String
    fun onOptInAndShowPopButtonClick(view: View)
}

/** Stand-in for the ad SDK's opt-in button (not in this tree): extended at the top of the feed, shrunk once scrolled. */
class OptInAndShowPopButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ExtendedFloatingActionButton(context, attrs) {
    fun onScroll(verticalOffset: Int) {
        if (verticalOffset <= 0) extend() else shrink()
    }
}
