package com.zenvitec.buzzad.benefit.util

import android.app.Activity
import com.zenvitec.lib.BuzzLog

/** Stand-in for the ad SDK's inquiry page (not in this tree; not rebuilt): logs the request under "InquiryManager". */
object InquiryManager {
    @JvmStatic
    fun showInquiryPage(activity: Activity, unitId: String) {
        BuzzLog.d("InquiryManager", "inquiry page of $unitId")
    }
}
