package com.zenvitec.buzzad.benefit.presentation.feed.header

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Stand-in for the ad SDK's feed header interface (not in this tree): the host's header above the feed, bound with the total reward. */
interface FeedHeaderViewAdapter {
    fun onCreateView(context: Context, parent: ViewGroup): View
    fun onBindView(view: View, reward: Int)
    fun onDestroyView()
}

/**
 * Stand-in for the ad SDK's profile header (not in this tree): asks the user to complete the
 * profile; a tap (the profile form is not in this tree) hides it through [OnHideListener].
 */
class ProfileFeedHeaderViewAdapter(private val unitId: String, private val onHideListener: OnHideListener) {
    fun interface OnHideListener {
        fun onHide()
    }

    fun onCreateView(context: Context, parent: ViewGroup): View = TextView(context).apply {
        setPadding(24, 24, 24, 24)
        setOnClickListener { onHideListener.onHide() }
    }

    fun onBindView(view: View, reward: Int) {
        (view as TextView).text = "Complete your profile to get more rewards"
    }
}
