package com.zenvitec.buzzad.benefit.presentation.feed.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.core.ad.AdRevenueType
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.config.FeedBannerConfig
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedLoadRequest
import com.zenvitec.buzzad.benefit.presentation.feed.domain.repository.FeedItemRepository
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.MenuType
import com.zenvitec.lib.BuzzLog
import io.reactivex.disposables.CompositeDisposable

/**
 * Stand-in for the ad SDK's feed view model (not in this tree). It loads the feed (all ads and
 * articles) and the shopping (CPS) ads through the feed repository when made; the total reward is
 * the sum of the points of the ads loaded. The banner goes where the config puts it. The base reward
 * is fetched once, for a registered user. A menu click waits for the feed's sheet until the feed
 * is destroyed.
 */
class FeedViewModel(
    private val feedConfig: FeedConfig,
    private val repository: FeedItemRepository,
    private val core: BuzzAdBenefitCore,
) : ViewModel() {
    private val disposables = CompositeDisposable()
    private var baseRewardRequested = false
    private var clickedMenuData = MutableLiveData<MenuType>()

    val feedItems = MutableLiveData<List<FeedListItem>>()
    val cpsItems = MutableLiveData<List<FeedListItem>>()
    val totalReward = MutableLiveData(0)
    val bannerConfig = MutableLiveData(FeedBannerConfig(feedConfig.bannerPlacement))
    val receivedBaseReward = MutableLiveData<Int>()

    /** The bridge point service is not in this tree: nothing is received here. */
    val bridgePointReceivedBaseReward = MutableLiveData<Int>()

    /** The pop's opt-in is not in this tree: no success is reported here. */
    val optInAndShowPopSuccess = MutableLiveData<Boolean>()

    val clickedMenu: LiveData<MenuType>
        get() = clickedMenuData

    init {
        loadFeed(false)
        loadCps(false)
    }

    fun isHomeTabEnabled() = feedConfig.isHomeTabEnabled

    fun hasFeedItems() = !feedItems.value.isNullOrEmpty()

    fun hasCpsAds() = !cpsItems.value.isNullOrEmpty()

    fun loadFeed(refresh: Boolean) = load(feedItems, FeedLoadRequest(refresh = refresh))

    fun loadCps(refresh: Boolean) =
        load(cpsItems, FeedLoadRequest(refresh = refresh, revenueTypes = arrayOf(AdRevenueType.CPS), loadArticles = false))

    private fun load(items: MutableLiveData<List<FeedListItem>>, request: FeedLoadRequest) {
        disposables.add(repository.fetchItems(request).subscribe({
            items.value = it
            totalReward.value = (feedItems.value.orEmpty() + cpsItems.value.orEmpty()).mapNotNull { item -> item.ad }.distinct().sumOf { ad -> ad.reward }
        }, {
            BuzzLog.d(TAG, it)
            items.value = emptyList()
        }))
    }

    fun requestBaseRewardIfAvailable() {
        val profile = core.getUserProfile()
        val userId = profile.userId
        val adId = profile.adId
        if (baseRewardRequested || userId == null || adId == null || profile.isNotRegistered) return
        baseRewardRequested = true
        disposables.add(
            core.baseRewardUseCase.fetchFeedBaseReward(userId, adId, profile.userDeviceId, feedConfig.unitId)
                .subscribe({ receivedBaseReward.value = it.amount }, { BuzzLog.d(TAG, it) })
        )
    }

    fun onMenuClicked(type: MenuType) {
        clickedMenuData.value = type
    }

    fun onFeedFragmentDestroyed() {
        clickedMenuData = MutableLiveData()
    }

    override fun onCleared() = disposables.dispose()

    private companion object {
        const val TAG = "FeedViewModel"
    }
}
