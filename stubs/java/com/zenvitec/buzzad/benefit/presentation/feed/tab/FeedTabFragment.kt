package com.zenvitec.buzzad.benefit.presentation.feed.tab

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedFragment
import com.zenvitec.buzzad.benefit.presentation.feed.FeedViewModelFactory
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedViewModel
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Stand-in for the ad SDK's feed page (not in this tree): lists the items that the feed's view model
 * loaded, one row each (an ad's row is a NativeAdView: a tap reports the click); its scroll goes to
 * the feed's scroll listener as (scrollY, scroll range).
 */
abstract class FeedTabFragment : Fragment() {
    enum class Tab { AD, SHOPPING }

    private var unitId = ""
    private var viewModelFactory: FeedViewModelFactory? = null
    private var scrollListener: FeedFragment.FeedScrollListener? = null
    private var adEventListener: NativeAdView.OnNativeAdEventListener? = null
    private var feedSessionId: String? = null
    private var scrollView: NestedScrollView? = null
    private var list: LinearLayout? = null
    private val itemsObserver = Observer<List<FeedListItem>> { show(it) }
    protected val tabChanges: PublishSubject<Tab> = PublishSubject.create()

    protected abstract fun items(viewModel: FeedViewModel): LiveData<List<FeedListItem>>
    protected abstract fun load(viewModel: FeedViewModel)

    fun init(feedConfig: FeedConfig, listener: FeedFragment.FeedScrollListener, factory: FeedViewModelFactory) {
        unitId = feedConfig.unitId
        scrollListener = listener
        viewModelFactory = factory
        bind()
    }

    fun setOnNativeAdEventListener(listener: NativeAdView.OnNativeAdEventListener) {
        adEventListener = listener
    }

    fun setSessionId(sessionId: String?) {
        feedSessionId = sessionId
    }

    fun setFeedScrollListener(listener: FeedFragment.FeedScrollListener) {
        scrollListener = listener
    }

    fun getTabChangeSubject(): Observable<Tab> = tabChanges

    /** The app bar moved: the visible part of the page changed, so its scroll is reported again. */
    fun notifyAppBarOffsetChanged() {
        scrollView?.let { reportScroll(it) }
    }

    fun refresh() {
        viewModel()?.let { load(it) }
    }

    private fun viewModel() = viewModelFactory?.let { ViewModelProvider(requireActivity(), it).get(FeedViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        NestedScrollView(inflater.context).apply {
            list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            addView(list)
            addHeader(list!!)
            setOnScrollChangeListener { v: NestedScrollView, _, _, _, _ -> reportScroll(v) }
            scrollView = this
        }

    protected open fun addHeader(list: LinearLayout) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = bind()

    private fun bind() {
        if (view == null) return
        viewModel()?.let { items(it).observe(viewLifecycleOwner, itemsObserver) }
    }

    private fun reportScroll(view: NestedScrollView) {
        val range = maxOf(0, (view.getChildAt(0)?.height ?: 0) - view.height)
        scrollListener?.onScroll(view.scrollY, range)
    }

    private fun show(items: List<FeedListItem>) {
        val list = list ?: return
        list.removeViews(headerCount(), list.childCount - headerCount())
        items.forEach { item -> list.addView(row(list.context, item)) }
    }

    protected open fun headerCount() = 0

    private fun row(context: Context, item: FeedListItem): View {
        val text = TextView(context).apply { text = item.toString(); setPadding(24, 32, 24, 32) }
        val ad = item.ad ?: return text
        return NativeAdView(context).apply {
            addView(text)
            setOnClickListener {
                val nativeAd = NativeAd(unitId, ad).apply { isClicked = true }
                adEventListener?.onClicked(this, nativeAd)
            }
        }
    }
}

/** Stand-in (not in this tree): the ads page, the whole feed. */
class FeedTabAdFragment : FeedTabFragment() {
    override fun items(viewModel: FeedViewModel) = viewModel.feedItems
    override fun load(viewModel: FeedViewModel) = viewModel.loadFeed(true)
}

/** Stand-in (not in this tree): the shopping page, the CPS ads. */
class FeedTabCpsFragment : FeedTabFragment() {
    override fun items(viewModel: FeedViewModel) = viewModel.cpsItems
    override fun load(viewModel: FeedViewModel) = viewModel.loadCps(true)
}

/** Stand-in (not in this tree): the home page, links to the ads and shopping pages above the feed. */
class FeedTabHomeFragment : FeedTabFragment() {
    override fun items(viewModel: FeedViewModel) = viewModel.feedItems
    override fun load(viewModel: FeedViewModel) = viewModel.loadFeed(true)
    override fun headerCount() = Tab.values().size

    override fun addHeader(list: LinearLayout) = Tab.values().forEach { tab ->
        list.addView(Button(list.context).apply { text = tab.name; setOnClickListener { tabChanges.onNext(tab) } })
    }
}

/** Stand-in for the ad SDK's feed pager (not in this tree): a plain ViewPager. */
class FeedViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
