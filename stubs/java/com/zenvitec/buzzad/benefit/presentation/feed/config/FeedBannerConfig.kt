package com.zenvitec.buzzad.benefit.presentation.feed.config

/** Stand-in for the ad SDK's feed banner config (not in this tree): where the banner goes. */
class FeedBannerConfig(val placement: Placement) {
    enum class Placement { NONE, HEADER, OVERLAY }
}
