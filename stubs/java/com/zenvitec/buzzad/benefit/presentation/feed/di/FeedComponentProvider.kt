package com.zenvitec.buzzad.benefit.presentation.feed.di

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetDialogFragment
import com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetFeedFragment
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedFragment
import com.zenvitec.buzzad.benefit.presentation.feed.FeedViewModelFactory
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.FeedToolbarMenuFactory

/** Stand-in for the ad SDK's feed component provider (not in this tree). */
interface FeedComponentProvider {
    fun getFeedComponent(feedConfig: FeedConfig): FeedComponent
}

/**
 * Stand-in for the ad SDK's feed component (generated in the SDK, not in this tree): fills the feed
 * screens' injected fields for one feed config from the SDK's core.
 */
class FeedComponent(feedConfig: FeedConfig) {
    private val core = BuzzAdBenefitBase.getInstance().core
    private val viewModelFactory = FeedViewModelFactory(feedConfig)
    private val eventTracker = FeedEventTracker(feedConfig.unitId)

    fun inject(fragment: FeedFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.eventTracker = eventTracker
        fragment.privacyPolicyManager = core.privacyPolicyManager
    }

    fun inject(fragment: FeedBottomSheetFeedFragment) {
        fragment.feedViewModelFactory = viewModelFactory
        fragment.feedEventTracker = eventTracker
        fragment.toolbarMenuFactory = FeedToolbarMenuFactory(core.sdkFeedGame)
    }

    fun inject(fragment: FeedBottomSheetDialogFragment) {
        fragment.feedViewModelFactory = viewModelFactory
        fragment.buzzRoulette = core.sdkFeedGame
        fragment.feedEventTracker = eventTracker
    }
}
