package com.zenvitec.buzzad.benefit.presentation.common

import android.media.MediaCodecList

/** Stand-in for the ad SDK's device check (not in this tree): video plays when the device has a video decoder. */
class CompatibilityChecker {
    val isVideoAvailable: Boolean
        get() = MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos.any { info ->
            !info.isEncoder && info.supportedTypes.any { it.startsWith("video/") }
        }
}
