package com.zenvitec.buzzad.benefit.presentation.di

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import com.zenvitec.buzzad.benefit.presentation.bi.NativeEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetDialogFragment
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponent
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.presentation.navigation.NavigateCommand
import com.zenvitec.buzzad.benefit.presentation.overlay.data.NativeToFeedOverlayLocalDataSource
import com.zenvitec.buzzad.benefit.presentation.overlay.data.NativeToFeedOverlayRepositoryImpl
import com.zenvitec.buzzad.benefit.presentation.overlay.domain.NativeToFeedOverlayUseCase
import com.zenvitec.buzzad.benefit.presentation.overlay.domain.TimeService
import com.zenvitec.buzzad.benefit.presentation.overlay.presentation.NativeToFeedOverlayView
import com.zenvitec.buzzad.benefit.presentation.overlay.presentation.NativeToFeedOverlayViewModel

/** Stand-in for the ad SDK's native-ad component provider (not in this tree). */
internal interface NativeComponentProvider {
    fun getNativeComponent(unitId: String): NativeComponent
}

/** Stand-in for the ad SDK's native-ad component (not in this tree). */
internal interface NativeComponent {
    fun inject(view: NativeToFeedOverlayView)
}

/**
 * Stand-in for the ad SDK's dependency graph (generated in the SDK, not in this tree), registered
 * by BuzzAdBenefitBase.init: builds what the overlay view and the feed screens need from the SDK's
 * core and config.
 */
internal class BenefitComponentProvider : NativeComponentProvider, FeedComponentProvider {
    override fun getFeedComponent(feedConfig: FeedConfig) = FeedComponent(feedConfig)

    override fun getNativeComponent(unitId: String) = object : NativeComponent {
        override fun inject(view: NativeToFeedOverlayView) {
            val base = BuzzAdBenefitBase.getInstance()
            val core = base.core
            val feedConfig = base.config.getUnitConfig(FeedConfig::class.java)
            val feedUnitId = feedConfig?.unitId
            val dataStore = PreferenceStore(core.applicationContext, core.appId)
            val useCase = NativeToFeedOverlayUseCase(
                NativeToFeedOverlayRepositoryImpl(NativeToFeedOverlayLocalDataSource(dataStore)), TimeService(), feedUnitId
            )
            view.viewModel = NativeToFeedOverlayViewModel(useCase, core.baseRewardUseCase, NativeEventTracker(unitId), feedUnitId, core)
            view.nativeUnitId = unitId
            view.navigateToFeedCommand = OpenFeedCommand(feedConfig)
        }
    }
}

/** Stand-in for the ad SDK's command that opens the feed (not in this tree): the feed sheet on the caller's activity. */
internal class OpenFeedCommand(private val feedConfig: FeedConfig?) : NavigateCommand {
    override var entryPoint: EntryPoint? = null

    override fun execute(context: Context) {
        val sheet = FeedBottomSheetDialogFragment()
        sheet.arguments = Bundle().apply {
            putSerializable(FeedBottomSheetDialogFragment.FEED_CONFIG, feedConfig)
            putParcelable(FeedBottomSheetDialogFragment.ENTRY_POINT, entryPoint)
        }
        sheet.show((context as FragmentActivity).supportFragmentManager, FeedBottomSheetDialogFragment.TAG)
    }
}
