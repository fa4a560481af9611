package com.zenvitec.buzzad.benefit.core.reward.domain

import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the ad SDK's reward service (not in this tree): the base reward of a feed unit is
 * what the host or a test declares with [setFeedBaseReward]; none declared fails the fetch.
 */
class BaseRewardUseCase {
    private val amounts = ConcurrentHashMap<String, Int>()

    fun setFeedBaseReward(feedUnitId: String, amount: Int) {
        amounts[feedUnitId] = amount
    }

    fun fetchFeedBaseReward(userId: String, adId: String, userDeviceId: Int, feedUnitId: String): Single<BaseReward> =
        Single.fromCallable { BaseReward(amounts[feedUnitId] ?: throw NoSuchElementException("No base reward for $feedUnitId")) }
}

/** Stand-in for the ad SDK's base reward (not in this tree). */
class BaseReward(val amount: Int)
