/*
 * A frameless dialog for the lowest-price notice that shows its layout without dimming the screen
 * behind it. It closes when the background or the close button is tapped. The style is set in
 * onCreate, the window is adjusted in onStart once it exists, and click handlers are attached in
 * onViewCreated.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecButton

class FeedLowestPriceDialog : DialogFragment() {

    companion object {
        const val TAG: String = "om.zenvitec.buzzad.benefit.presentation.feed.FeedLowestPriceDialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, which is why it happens in
        // onCreate.
        setStyle(STYLE_NO_FRAME, R.style.Theme_Zenvitec_FeedLowestPriceDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bzv_dialog_feed_lowest_price, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window is available by onStart; if dialog or window is null, the adjustment
        // is skipped.
        dialog?.window?.let { window ->
            val layoutParams = window.attributes
            // A dim amount of 0 leaves the content behind the dialog fully visible.
            layoutParams.dimAmount = 0.0f
            window.attributes = layoutParams
            window.setWindowAnimations(R.style.Theme_Zenvitec_FeedLowestPriceDialog)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call means a layout lacking this id simply gets no listener.
        requireView().findViewById<ConstraintLayout>(R.id.backgroundLayout)?.setOnClickListener {
            // dismissAllowingStateLoss avoids an IllegalStateException when the tap arrives after
            // the state has been saved.
            dismissAllowingStateLoss()
        }
        requireView().findViewById<ZenvitecButton>(R.id.closeButton)?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
