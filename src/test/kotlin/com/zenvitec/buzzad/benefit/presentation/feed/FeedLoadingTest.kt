package com.zenvitec.buzzad.benefit.presentation.feed

import android.app.Application
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.ad.AdRevenueType
import com.zenvitec.buzzad.benefit.core.ad.AdType
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.core.network.ApiException
import com.zenvitec.buzzad.benefit.core.unit.BenefitSettings
import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticleLoader
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.CacheFeedItemDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.RemoteFeedItemDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.repository.FeedItemRepositoryImpl
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedLoadRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Feed items loaded from the SDK's loaders, blended and cached. Also the README's example. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedLoadingTest {
    private fun ad(id: String, type: AdType = AdType.NATIVE, revenueType: AdRevenueType? = null) =
        Ad(id, type, Creative(Creative.Type.NATIVE), revenueType)

    private fun articles(vararg ids: String) = ids.map { NativeArticle(it) }

    @Test
    fun example() {
        // What the ad server has for the unit: two ads and two articles
        AdsLoader.serve("feed-example", listOf(ad("ad-1"), ad("ad-2")))
        NativeArticleLoader.serve("feed-example", articles("article-1", "article-2"))
        val manager = FeedItemLoaderManager.getInstance(UnitManager())
        val config = FeedConfig("feed-example", isArticlesEnabled = true)
        val repository = manager.getFeedItemRepository(config)

        val items = repository.fetchItems(FeedLoadRequest()).blockingGet()
        println("Feed of unit feed-example: $items")
        assertEquals("[ad-1, ad-2, article-1, article-2]", items.toString())
        val cached = repository.loadCache(FeedLoadRequest()).blockingGet()
        println("From the repository's cache: $cached")
        assertEquals(items, cached)

        // An equal config shares the repository; reset makes a new one
        assertSame(repository, manager.getFeedItemRepository(FeedConfig("feed-example", isArticlesEnabled = true)))
        manager.reset(config)
        assertNotSame(repository, manager.getFeedItemRepository(config))
    }

    @Test
    fun blendingAndLoadRules() {
        val unitManager = UnitManager().apply { setBenefitSettings("feed-rules", BenefitSettings(adsPerArticle = 2)) }
        AdsLoader.serve("feed-rules", (1..5).map { ad("ad-$it") } + ad("html-1", AdType.HTML))
        NativeArticleLoader.serve("feed-rules", articles("article-1", "article-2", "article-3"))
        val source = RemoteFeedItemDataSource(FeedConfig("feed-rules", isArticlesEnabled = true), unitManager)
        fun load(dataSource: RemoteFeedItemDataSource, articles: Boolean = true, revenueTypes: Array<AdRevenueType>? = null) =
            dataSource.load(false, null, revenueTypes, null, articles)

        // One article after every two ads, the rest at the end; HTML ads only when the config enables them
        assertEquals("[ad-1, ad-2, article-1, ad-3, ad-4, article-2, ad-5, article-3]", load(source).blockingGet().toString())
        assertEquals("[ad-1, ad-2, ad-3, ad-4, ad-5]", load(source, articles = false).blockingGet().toString())

        // Shopping (CPS only): the CPS ads, no articles
        AdsLoader.serve("feed-cps", listOf(ad("ad-1"), ad("cps-1", revenueType = AdRevenueType.CPS)))
        val cps = RemoteFeedItemDataSource(FeedConfig("feed-cps", isArticlesEnabled = true), unitManager)
        assertEquals("[cps-1]", load(cps, revenueTypes = arrayOf(AdRevenueType.CPS)).blockingGet().toString())

        // No ads: the articles alone, or EMPTY_RESPONSE when there are no articles to fall back on
        NativeArticleLoader.serve("feed-no-ads", articles("article-1"))
        val noAds = RemoteFeedItemDataSource(FeedConfig("feed-no-ads", isArticlesEnabled = true), unitManager)
        assertEquals("[article-1]", load(noAds).blockingGet().toString())
        val error = load(noAds, articles = false).test().assertError(AdError::class.java).errors()[0] as AdError
        assertEquals(ApiException.ErrorType.EMPTY_RESPONSE, error.errorType)

        // A failed fetch leaves the repository's cache as it was
        AdsLoader.serve("feed-no-ads", listOf(ad("ad-1")))
        val repository = FeedItemRepositoryImpl(CacheFeedItemDataSource(), noAds)
        val request = FeedLoadRequest(loadArticles = false)
        repository.fetchItems(request).blockingGet()
        AdsLoader.serve("feed-no-ads", emptyList())
        repository.fetchItems(request).test().assertError(AdError::class.java)
        assertEquals("[ad-1]", repository.loadCache(request).blockingGet().toString())
    }
}
