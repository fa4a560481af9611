/*
 * Serves feed items by fetching from the remote source and writing each successful result into the
 * cache source, while loadCache reads from the cache alone. reset clears both sources, cache
 * first.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.repository

import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedItemDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedLoadRequest
import com.zenvitec.buzzad.benefit.presentation.feed.domain.repository.FeedItemRepository

import io.reactivex.Single

class FeedItemRepositoryImpl(
    private val cacheFeedItemDataSource: FeedItemDataSource,
    private val remoteFeedItemDataSource: FeedItemDataSource
) : FeedItemRepository {
    /**
     * The save runs in doOnSuccess, so a failed remote load leaves the cache unchanged, and an
     * exception thrown by save turns the Single into an error.
     */
    override fun fetchItems(feedLoadRequest: FeedLoadRequest): Single<List<FeedListItem>> {
        return remoteFeedItemDataSource
            .load(feedLoadRequest.refresh, feedLoadRequest.supportedTypes, feedLoadRequest.revenueTypes, feedLoadRequest.cpsCategory, feedLoadRequest.loadArticles)
            .doOnSuccess { items ->  cacheFeedItemDataSource.save(items) }
    }

    override fun loadCache(feedLoadRequest: FeedLoadRequest): Single<List<FeedListItem>> {
        return cacheFeedItemDataSource.load(feedLoadRequest.refresh, feedLoadRequest.supportedTypes, feedLoadRequest.revenueTypes, feedLoadRequest.cpsCategory, feedLoadRequest.loadArticles)
    }

    override fun reset() {
        cacheFeedItemDataSource.reset()
        remoteFeedItemDataSource.reset()
    }
}
