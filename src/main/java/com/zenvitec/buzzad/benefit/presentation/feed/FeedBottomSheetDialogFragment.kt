/*
 * Shows the benefit feed inside a bottom sheet dialog. onAttach reads the FeedConfig from the
 * arguments and injects the factory, game and tracker through the registered component provider.
 * The dialog's show listener swaps in a custom sheet behavior and sizes the sheet, and
 * onViewCreated adds the feed child fragment and routes toolbar menu clicks to settings, a
 * roulette game or an inquiry page. The activity-scoped view model is told the feed is gone on
 * dismiss or cancel, but only when feedConfig was set.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.buzzad.benefit.presentation.feed.settings.SettingsFragment
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.MenuType
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedViewModel
import com.zenvitec.buzzad.benefit.util.InquiryManager
import com.zenvitec.buzzresource.bottomsheet.ZenvitecViewPagerBottomSheetBehavior
import com.zenvitec.dagger.base.Injection
import com.zenvitec.lib.BuzzLog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

/**
 * Callers must put a serializable FeedConfig under FEED_CONFIG; ENTRY_POINT is optional and is
 * passed on to the feed child fragment.
 */
class FeedBottomSheetDialogFragment : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "com.zenvitec.buzzad.benefit.presentation.feed.BottomSheetFeedFragment"
        const val FEED_CONFIG = "com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetDialogFragment.FEED_CONFIG"
        const val ENTRY_POINT = "com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetDialogFragment.ENTRY_POINT"
    }

    @Inject
    lateinit var feedViewModelFactory: FeedViewModelFactory
    /**
     * Scoped to the hosting activity, so the view model outlives this dialog. Its first access
     * must follow the injection in onAttach, or reading the lateinit factory throws.
     */
    private val feedViewModel: FeedViewModel by lazy {
        ViewModelProvider(requireActivity(), feedViewModelFactory).get(FeedViewModel::class.java)
    }

    @Inject
    lateinit var buzzRoulette: SdkFeedGame

    @Inject
    lateinit var feedEventTracker: FeedEventTracker

    private lateinit var feedConfig: FeedConfig

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without a config the method returns before injection, so feedConfig and every injected
        // field stay unset; later callbacks check feedConfig.isInitialized first. Calling
        // super.dismiss skips this class's dismiss override.
        if (arguments == null || !requireArguments().containsKey(FEED_CONFIG)) {
            BuzzLog.e(TAG, "FeedConfig should be set for FeedBottomSheetDialogFragment.")
            super.dismiss()
            return
        }

        // A null or non-FeedConfig value under the key fails this cast and throws.
        feedConfig = arguments?.getSerializable(FEED_CONFIG) as FeedConfig
        // The provider is looked up under the "BuzzAdBenefit" key; if nothing is registered there,
        // attaching fails with IllegalStateException.
        val feedComponentProvider = Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider?
            ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
        feedComponentProvider.getFeedComponent(feedConfig).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bz_fragment_feed_bottom_sheet_dialog, container, true)
    }

    override fun getTheme(): Int {
        return R.style.Theme_Zenvitec_BottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // The design_bottom_sheet view is looked up only once the dialog shows. The behavior
            // must be replaced before applyPeekHeight, because BottomSheetBehavior.from returns
            // whichever behavior is set on the view's layout params.
            setOnShowListener {
                findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                    setupBottomSheetBehavior(it, savedInstanceState)
                    matchParentHeight(it)
                    applyPeekHeight(it)
                    it.requestLayout()
                }
            }

            // Back first pops child fragments such as settings, one per press, on the key's
            // release. Returning false lets the dialog handle back itself and cancel.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && childFragmentManager.backStackEntryCount >= 1) {
                    childFragmentManager.popBackStackImmediate()
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun matchParentHeight(bottomSheet: View) {
        // A full-height sheet lets the expanded state fill the screen, while the peek height sets
        // the collapsed size.
        bottomSheet.layoutParams.height = CoordinatorLayout.LayoutParams.MATCH_PARENT
    }

    private fun applyPeekHeight(bottomSheet: View) {
        // The show listener can fire after the fragment is detached, and requireActivity would
        // then throw.
        if (isAdded) {
            val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
            val displayMetrics = DisplayMetrics()

            requireActivity().windowManager.defaultDisplay?.getMetrics(displayMetrics)
            // With a 2000 px tall display and density 3, 100 dp is 300 px, so the peek height is
            // 1700 px.
            sheetBehavior.peekHeight = displayMetrics.heightPixels - dpToPx(100f)
        }
    }

    private fun setupBottomSheetBehavior(bottomSheet: View, savedInstanceState: Bundle?) {
        val params = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
        // A non-null saved state means the dialog was recreated, so it reopens expanded rather
        // than at the peek height.
        val shouldExpand = savedInstanceState != null
        val behavior = ZenvitecViewPagerBottomSheetBehavior<View>().apply {
            if (shouldExpand) {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Being hideable lets the user drag the sheet off screen, and reaching STATE_HIDDEN
            // then dismisses the fragment through the override below.
            isHideable = true
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            })
        }
        // This replaces the default behavior that BottomSheetDialog installed on the sheet.
        params.behavior = behavior
    }

    /**
     * Cancelling via back or an outside touch does not pass through the dismiss() override, so
     * both paths notify the view model. A sheet without FEED_CONFIG never had one.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (::feedConfig.isInitialized) feedViewModel.onFeedFragmentDestroyed()
    }

    override fun dismiss() {
        super.dismiss()
        if (::feedConfig.isInitialized) feedViewModel.onFeedFragmentDestroyed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unset when onAttach dismissed the sheet for a missing FEED_CONFIG: its removal follows.
        if (!::feedConfig.isInitialized) return

        addFeedFragment()
        observeClickedMenu()
    }

    private fun observeClickedMenu() {
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so a
        // recreated view does not collect duplicate observers.
        feedViewModel.clickedMenu.observe(viewLifecycleOwner, { menuType ->
            handleMenuClick(menuType)
        })
    }

    private fun handleMenuClick(menuType: MenuType) {
        when (menuType) {
            MenuType.SETTINGS -> showSettings()
            MenuType.ROULETTE -> startRoulette()
            MenuType.INQUIRY -> openInquiry()
        }
    }

    private fun showSettings() {
        val settingsFragment = SettingsFragment.newInstance().apply {
            arguments = Bundle().apply {
                putSerializable(SettingsFragment.EXTRA_FEED_CONFIG, feedConfig)
            }
        }

        // The four animations cover enter, exit, pop enter and pop exit. The back stack entry is
        // what the dialog's key listener pops, and commitAllowingStateLoss avoids an exception if
        // the click arrives after state was saved, at the cost of possibly losing this
        // transaction.
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.zenvitec_slide_in_from_right_to_left,
                R.anim.zenvitec_slide_out_from_left_to_right,
                R.anim.zenvitec_slide_in_from_right_to_left,
                R.anim.zenvitec_slide_out_from_left_to_right,
            ).apply {
                // Settings is added on top of the feed in the same container, not in place of it,
                // so popping the entry reveals the feed again.
                add(requireView().findViewById<FrameLayout>(R.id.container).id, settingsFragment)
                addToBackStack(null)
                commitAllowingStateLoss()
            }
    }

    private fun startRoulette() {
        buzzRoulette.start(requireActivity())
        feedEventTracker.trackEvent(FeedEventTracker.EventType.SHOW, FeedEventTracker.EventName.ROULETTE)
    }

    private fun openInquiry() {
        InquiryManager.showInquiryPage(requireActivity(), feedConfig.unitId)
    }

    private fun addFeedFragment() {
        // After recreation the fragment manager restores the existing feed child, so this tag
        // check keeps a second one from being added.
        if (childFragmentManager.findFragmentByTag(FeedBottomSheetFeedFragment.TAG) == null) {
            val feedFragment = FeedBottomSheetFeedFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(FeedBottomSheetFeedFragment.FEED_CONFIG, feedConfig)
                    // ENTRY_POINT is forwarded as is; if the caller did not set it, the child
                    // receives null.
                    putParcelable(
                        FeedBottomSheetFeedFragment.ENTRY_POINT,
                        this@FeedBottomSheetDialogFragment.arguments?.getParcelable<Parcelable>(ENTRY_POINT)
                    )
                }
            }
            childFragmentManager.beginTransaction()
                .add(
                    requireView().findViewById<FrameLayout>(R.id.container).id,
                    feedFragment,
                    FeedBottomSheetFeedFragment.TAG
                )
                .commit()
        }
    }

    /**
     * This uses the system display density and truncates the result: with density 2.625, 100 dp
     * gives 262.5, which becomes 262 px.
     */
    private fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
