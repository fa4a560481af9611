package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource

import com.zenvitec.buzzad.benefit.core.ad.AdRevenueType
import com.zenvitec.buzzad.benefit.core.ad.AdType
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import io.reactivex.Single

/** Stand-in for the ad SDK's feed data source interface (not in this tree). */
interface FeedItemDataSource {
    fun load(
        refresh: Boolean,
        supportedTypes: List<AdType>?,
        revenueTypes: Array<AdRevenueType>?,
        cpsCategory: String?,
        loadArticles: Boolean
    ): Single<List<FeedListItem>>

    fun save(feedListItems: List<FeedListItem>)
    fun reset()
}

/** Stand-in for the ad SDK's feed cache (not in this tree): the last saved items, in memory. */
class CacheFeedItemDataSource : FeedItemDataSource {
    @Volatile
    private var items: List<FeedListItem> = emptyList()

    override fun load(
        refresh: Boolean,
        supportedTypes: List<AdType>?,
        revenueTypes: Array<AdRevenueType>?,
        cpsCategory: String?,
        loadArticles: Boolean
    ): Single<List<FeedListItem>> = Single.fromCallable { items }

    override fun save(feedListItems: List<FeedListItem>) {
        items = feedListItems.toList()
    }

    override fun reset() {
        items = emptyList()
    }
}
