package com.zenvitec.buzzad.benefit.presentation.feed.domain

import com.zenvitec.buzzad.benefit.presentation.feed.domain.repository.FeedItemRepository

/** Stand-in for the ad SDK's feed tab loader (not in this tree); its users are not in the tree either. */
class FeedListItemLoader(val feedItemRepository: FeedItemRepository)

/** Stand-in for the ad SDK's shopping tab loader (not in this tree); its users are not in the tree either. */
class CpsListItemLoader(val feedItemRepository: FeedItemRepository)

/** Stand-in for the ad SDK's total-reward use case (not in this tree); its users are not in the tree either. */
class TotalRewardUseCase(val feedItemRepositoryLoader: FeedItemRepositoryLoader) {
    interface FeedItemRepositoryLoader {
        fun loadRepository(): FeedItemRepository
    }
}
