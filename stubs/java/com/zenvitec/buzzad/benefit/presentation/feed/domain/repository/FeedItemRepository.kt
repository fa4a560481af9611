package com.zenvitec.buzzad.benefit.presentation.feed.domain.repository

import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedLoadRequest
import io.reactivex.Single

/** Stand-in for the ad SDK's feed repository interface (not in this tree). */
interface FeedItemRepository {
    fun fetchItems(feedLoadRequest: FeedLoadRequest): Single<List<FeedListItem>>
    fun loadCache(feedLoadRequest: FeedLoadRequest): Single<List<FeedListItem>>
    fun reset()
}
