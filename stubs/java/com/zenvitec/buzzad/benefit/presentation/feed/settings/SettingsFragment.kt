package com.zenvitec.buzzad.benefit.presentation.feed.settings

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig

/** Stand-in for the ad SDK's feed settings screen (not in this tree): names the feed unit it is for. */
class SettingsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            val config = arguments?.getSerializable(EXTRA_FEED_CONFIG) as FeedConfig?
            text = "Feed settings: ${config?.unitId}"
            setBackgroundColor(Color.WHITE)
            isClickable = true
        }

    companion object {
        const val EXTRA_FEED_CONFIG = "com.zenvitec.buzzad.benefit.presentation.feed.settings.EXTRA_FEED_CONFIG"

        @JvmStatic
        fun newInstance() = SettingsFragment()
    }
}
