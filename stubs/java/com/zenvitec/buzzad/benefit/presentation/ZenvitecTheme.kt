package com.zenvitec.buzzad.benefit.presentation

import android.content.Context
import android.graphics.Color
import android.util.TypedValue

/** Stand-in for the ad SDK's theme helper (not in this tree): the primary colour of the host's theme. */
class ZenvitecTheme {
    fun getZenvitecColorPrimary(context: Context): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true) ||
            context.theme.resolveAttribute(android.R.attr.colorPrimary, value, true)
        ) value.data else Color.DKGRAY
    }
}
