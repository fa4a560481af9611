/*
 * Keeps one FeedItemRepository, FeedListItemLoader, CpsListItemLoader and TotalRewardUseCase per
 * feed configuration, so feeds with equal configs share items and reward state. Each getter
 * derives a string key from the config and returns the cached object, or builds and stores a new
 * one. The loaders and the use case reach their repository through getFeedItemRepository, so for a
 * given key they all share one repository. reset drops all four entries for a config, and the next
 * getter call builds fresh objects on a new repository.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.util.Base64
import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.CacheFeedItemDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.RemoteFeedItemDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.repository.FeedItemRepositoryImpl
import com.zenvitec.buzzad.benefit.presentation.feed.domain.CpsListItemLoader
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedListItemLoader
import com.zenvitec.buzzad.benefit.presentation.feed.domain.TotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.repository.FeedItemRepository
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

class FeedItemLoaderManager private constructor(private val unitManager: UnitManager) {

    companion object {
        /**
         * Holds the first manager created; later getInstance calls return it and ignore their
         * UnitManager argument.
         */
        private var instance: FeedItemLoaderManager? = null

        fun getInstance(unitManager: UnitManager) =
            instance ?: FeedItemLoaderManager(unitManager).also {
                instance = it
            }
    }

    /**
     * All four maps use keys from createCacheKey.
     */
    private val feedListItemLoaders: MutableMap<String, FeedListItemLoader> = HashMap()
    private val cpsListItemLoaders: MutableMap<String, CpsListItemLoader> = HashMap()
    private val feedItemRepositories: MutableMap<String, FeedItemRepository> = HashMap()
    private val totalRewardUseCases: MutableMap<String, TotalRewardUseCase> = HashMap()

    // Key is the Base64 of the serialized config; falls back to its hash code if serialization fails.
    private fun createCacheKey(feedConfig: FeedConfig): String {
        // Two distinct config objects whose serialized forms are byte-for-byte equal get the same
        // key and so share cached entries.
        return try {
            ByteArrayOutputStream().use { byteArrayOutputStream ->
                ObjectOutputStream(byteArrayOutputStream).use { objectOutputStream ->
                    objectOutputStream.writeObject(feedConfig)
                    // The key is only compared, never decoded.
                    Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
                }
            }
        } catch (e: Exception) {
            // In this fallback, configs with matching hash codes share one set of entries.
            feedConfig.hashCode().toString()
        }
    }

    fun getFeedCpsListItemLoader(feedConfig: FeedConfig): CpsListItemLoader =
        createCacheKey(feedConfig).let { cacheKey ->
            cpsListItemLoaders[cacheKey] ?: CpsListItemLoader(getFeedItemRepository(feedConfig)).also {
                cpsListItemLoaders[cacheKey] = it
            }
        }

    fun getFeedItemRepository(feedConfig: FeedConfig): FeedItemRepository =
        createCacheKey(feedConfig).let { cacheKey ->
            feedItemRepositories[cacheKey] ?: FeedItemRepositoryImpl(
                CacheFeedItemDataSource(),
                RemoteFeedItemDataSource(feedConfig, unitManager)
            ).also {
                feedItemRepositories[cacheKey] = it
            }
        }

    fun getFeedListItemLoader(feedConfig: FeedConfig): FeedListItemLoader =
        createCacheKey(feedConfig).let { cacheKey ->
            feedListItemLoaders[cacheKey] ?: FeedListItemLoader(getFeedItemRepository(feedConfig)).also {
                feedListItemLoaders[cacheKey] = it
            }
        }

    fun getTotalRewardUseCase(feedConfig: FeedConfig): TotalRewardUseCase =
        createCacheKey(feedConfig).let { cacheKey ->
            totalRewardUseCases[cacheKey] ?: TotalRewardUseCase(object : TotalRewardUseCase.FeedItemRepositoryLoader {
                override fun loadRepository(): FeedItemRepository {
                    return getFeedItemRepository(feedConfig)
                }
            }).also {
                totalRewardUseCases[cacheKey] = it
            }
        }

    /**
     * Removes only this config's key from the maps; objects already handed to callers are
     * untouched and simply stop being returned by the getters.
     */
    fun reset(feedConfig: FeedConfig) {
        createCacheKey(feedConfig).let { cacheKey ->
            feedListItemLoaders.remove(cacheKey)
            cpsListItemLoaders.remove(cacheKey)
            feedItemRepositories.remove(cacheKey)
            totalRewardUseCases.remove(cacheKey)
        }
    }
}
