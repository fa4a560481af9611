package com.zenvitec.buzzad.benefit.pop.feedutility

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** Stand-in for the pop module's utility area handler (not in this tree): fills the area below the feed. */
interface PopUtilityLayoutHandler {
    fun onLayoutCreated(layout: FrameLayout)
}

/** Stand-in (not in this tree): no utilities, so the area is hidden. */
class DefaultPopUtilityLayoutHandler : PopUtilityLayoutHandler {
    override fun onLayoutCreated(layout: FrameLayout) {
        layout.visibility = View.GONE
    }
}

/** Stand-in (not in this tree): makes a handler of the given class. */
class PopUtilityLayoutHandlerFactory(private val context: Context) {
    fun create(handlerClass: Class<out PopUtilityLayoutHandler>): PopUtilityLayoutHandler =
        handlerClass.getDeclaredConstructor().newInstance()
}
