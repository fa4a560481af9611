package com.zenvitec.buzzad.benefit.presentation

import android.content.Context
import android.net.Uri
import java.io.Serializable

/** Stand-in for the ad SDK's landing launcher (not in this tree), given by the host: opens a landing page. */
interface Launcher : Serializable {
    fun launch(context: Context, uri: Uri)
}
