/*
 * Hosts a feed inside a bottom sheet. On attach it reads the FeedConfig from its arguments,
 * injects dependencies from the "BuzzAdBenefit" component provider and registers a lifecycle event
 * tracker. On view creation it adds a child FeedFragment, builds the optional toolbar and logs a
 * feed SHOW event. feedConfig must be set before injection because the component is built from it,
 * and the view steps call requireView, so they must run after onCreateView. The view model is
 * scoped to the host activity, and this fragment also serves as the child feed's event listener
 * for profile banner visibility.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.presentation.bi.FeedActivityEventTracker
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker.EventAttributeKey
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker.EventName
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker.EventType
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.BuzzToolbarHolder
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.FeedToolbarHolder
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.FeedToolbarMenuFactory
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.MenuType
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedViewModel
import com.zenvitec.dagger.base.Injection
import javax.inject.Inject

class FeedBottomSheetFeedFragment : Fragment(), FeedFragment.FeedEventListener {

    @Inject
    lateinit var feedViewModelFactory: FeedViewModelFactory
    /**
     * Lazy, so the injected factory is read only on first use, after onAttach. With the activity
     * as owner, every later request for FeedViewModel in that activity returns this same instance.
     */
    private val feedViewModel by lazy {
        ViewModelProvider(requireActivity(), feedViewModelFactory).get(FeedViewModel::class.java)
    }

    @Inject
    lateinit var feedEventTracker: FeedEventTracker

    /**
     * Null until setupToolbar runs, and it stays null if the config builds no holder; onResume
     * copes with both cases.
     */
    private var toolbarHolder: FeedToolbarHolder? = null
    /**
     * Assigned in onAttach; any member that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var feedConfig: FeedConfig

    @Inject
    lateinit var toolbarMenuFactory: FeedToolbarMenuFactory

    fun injectDependencies() {
        // A missing map entry becomes null through the nullable cast and then raises the
        // IllegalStateException; an entry of another type fails the cast itself.
        val buzzAdBenefitComponentProvider = Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider?
            ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
        // The component is built from feedConfig, so feedConfig has to be assigned first, as
        // onAttach does.
        buzzAdBenefitComponentProvider.getFeedComponent(feedConfig).inject(this)
    }

    fun registerActivityEventTracker() {
        val eventAttributes = hashMapOf<String, Any>().apply {
            put(EventAttributeKey.UNIT_ID.toString(), feedConfig.unitId)
        }
        // The tracker follows this fragment's lifecycle and receives the unit ID attributes.
        lifecycle.addObserver(FeedActivityEventTracker(feedEventTracker, eventAttributes))
    }

    fun trackFeedShown() {
        val eventAttributes = hashMapOf<String, Any>().apply {
            put(EventAttributeKey.UNIT_ID.toString(), feedConfig.unitId)
        }
        feedEventTracker.trackEvent(EventType.FEED, EventName.SHOW, eventAttributes)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The arguments must carry a FeedConfig under FEED_CONFIG; if that key is absent, the cast
        // to the non-null type throws.
        feedConfig = arguments?.getSerializable(FEED_CONFIG) as FeedConfig
        injectDependencies()
        // Once per instance, so a fragment recreated from saved state tracks its screen too.
        registerActivityEventTracker()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.bz_fragment_feed_bottom_sheet_feed, container, false)
    }

    /**
     * Invoked through the listener handed to FeedFragment.init; logs a PROFILE_BANNER event whose
     * VISIBILITY attribute is the received flag.
     */
    override fun onFeedInit(profileBannerVisibility: Boolean) {
        val eventAttributes = hashMapOf<String, Any>().apply {
            put(
                EventAttributeKey.VISIBILITY.toString(),
                profileBannerVisibility
            )
        }
        feedEventTracker.trackEvent(EventType.FEED, EventName.PROFILE_BANNER, eventAttributes)
    }

    override fun onResume() {
        super.onResume()
        (toolbarHolder as? BuzzToolbarHolder)?.let {
            // Only a BuzzToolbarHolder has badges, and they are refreshed each time the fragment
            // resumes.
            it.updateNotificationBadges()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both this step and setupToolbar use requireView, so they belong here, after the view
        // exists.
        attachFeedFragment()
        setupToolbar()
        // Runs only on first creation. A view recreated from saved state would otherwise log
        // another SHOW.
        if (savedInstanceState == null) {
            trackFeedShown()
        }
    }

    fun attachFeedFragment() {
        val tagName = FeedFragment.TAG
        // After recreation the child manager restores FeedFragment under its tag. init runs on the
        // found or new instance alike, so a restored child is handed this fragment's config,
        // listener and entry point again.
        val feedFragment = childFragmentManager.findFragmentByTag(tagName) ?: FeedFragment()
        (feedFragment as FeedFragment).init(feedConfig, this, arguments?.getParcelable(ENTRY_POINT))

        // Only a newly built instance is added, because a restored one already sits in the
        // container.
        if (childFragmentManager.findFragmentByTag(tagName) == null) {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.replace(requireView().findViewById<FrameLayout>(R.id.feedFragmentContainer).id, feedFragment, tagName)
            fragmentTransaction.commit()
        }
    }

    fun setupToolbar() {
        // If the config builds no holder, the toolbar layout keeps its layout-defined visibility
        // and no reward is observed.
        toolbarHolder = feedConfig.buildFeedToolbarHolder()
        toolbarHolder?.let {
            (it as? BuzzToolbarHolder)?.let { buzzToolbarHolder ->
                buzzToolbarHolder.apply {
                    // Only a BuzzToolbarHolder gets the menu factory and click forwarding; other
                    // holders get just the view and reward updates.
                    setToolbarMenuFactory(toolbarMenuFactory)
                    setToolbarMenuClickListener(object : BuzzToolbarHolder.MenuClickListener {
                        override fun onClick(type: MenuType) {
                            // Menu handling goes to the shared view model, not to this fragment.
                            feedViewModel.onMenuClicked(type)
                        }
                    })
                }
            }
            requireView().findViewById<FrameLayout>(R.id.toolbarLayout).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.toolbarLayout)
                .addView(it.getView(requireActivity(), feedConfig.unitId))
            // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed
            // and each new view registers exactly one.
            feedViewModel.totalReward.observe(viewLifecycleOwner, ToolbarRewardObserver(it))
        }
    }

    /**
     * Forwards each totalReward value to the toolbar holder.
     */
    private class ToolbarRewardObserver(
        private val holder: FeedToolbarHolder
    ) : Observer<Int> {
        override fun onChanged(reward: Int) {
            holder.onTotalRewardUpdated(reward)
        }
    }

    companion object {
        const val TAG = "com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetFeedFragment"
        /**
         * Argument keys are built from TAG, so callers must use these constants when filling the
         * arguments bundle.
         */
        const val FEED_CONFIG = "$TAG.FEED_CONFIG"
        const val ENTRY_POINT = "$TAG.ENTRY_POINT"
    }
}
