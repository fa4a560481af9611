/*
 * Loads feed items from the network as an RxJava Single, picking either a CPS-only path or a
 * default path that requests ads and, when allowed, articles side by side. Each path keeps its
 * results and errors in local variables captured by the Single.create lambda, and sends every
 * listener callback through emitResult. emitResult waits until each expected source has answered,
 * then either signals an error or blends the lists into FeedListItems. reset swaps in fresh
 * loaders for later loads, and saving is always rejected.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.ad.AdRequestConfig
import com.zenvitec.buzzad.benefit.core.ad.AdRevenueType
import com.zenvitec.buzzad.benefit.core.ad.AdType
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.core.network.ApiException
import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticleLoader
import com.zenvitec.buzzad.benefit.presentation.common.CompatibilityChecker
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.blender.Blender
import com.zenvitec.buzzad.benefit.presentation.feed.blender.CpsBlender
import com.zenvitec.buzzad.benefit.presentation.feed.blender.DefaultBlender
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

import io.reactivex.Single
import io.reactivex.SingleEmitter

class RemoteFeedItemDataSource(
    feedConfig: FeedConfig,
    private val defaultBlender: Blender,
    private val cpsBlender: Blender,
    private var adsLoader: AdsLoader,
    private var cpsAdsLoader: AdsLoader,
    private var articlesLoader: NativeArticleLoader
) : FeedItemDataSource {

    private val feedConfig: FeedConfig = feedConfig
    private val unitId = feedConfig.unitId

    override fun load(
        refresh: Boolean,
        supportedTypes: List<AdType>?,
        revenueTypes: Array<AdRevenueType>?,
        cpsCategory: String?,
        loadArticles: Boolean
    ): Single<List<FeedListItem>> {
        // The CPS path is taken only when revenueTypes is exactly one CPS entry; null, empty or
        // mixed arrays such as [CPS, CPA] go to the default path, with the array turned into a
        // string and a null supportedTypes replaced by buildSupportedTypes.
        return if (revenueTypes != null && revenueTypes.size == 1 && revenueTypes.contains(AdRevenueType.CPS)) {
            loadCpsFeed(refresh, cpsCategory)
        } else {
            loadDefaultFeed(refresh, supportedTypes ?: buildSupportedTypes(feedConfig), revenueTypes?.let { AdRevenueType.buildArrayString(it) }, loadArticles)
        }
    }

    fun loadCpsFeed(refresh: Boolean, cpsCategory: String?): Single<List<FeedListItem>> {
        return Single.create { emitter ->
            var loadedAds: List<Ad>? = null
            var adError: AdError? = null
            // An empty ad collection is turned into an EMPTY_RESPONSE error, so emitResult treats
            // it as a failure rather than blending nothing.
            val onAdsLoadedListener = object : AdsLoader.OnAdsLoadedListener {
                override fun onAdsLoaded(ads: Collection<Ad>) {
                    if (ads.isEmpty()) {
                        onError(AdError(ApiException.ErrorType.EMPTY_RESPONSE))
                    } else {
                        loadedAds = ads.toList()
                        // Articles are passed as disabled here, so the first ad callback, success
                        // or error, completes the Single.
                        emitResult(emitter, loadedAds, null, adError, null, false, cpsBlender)
                    }
                }

                override fun onError(exception: AdError) {
                    adError = exception
                    emitResult(emitter, loadedAds, null, adError, null, false, cpsBlender)
                }
            }
            // The CPS request uses its own loader, always asks for the CPS revenue type and the
            // feed's default ad types, and ignores any caller-supplied supportedTypes.
            cpsAdsLoader.load(
                onAdsLoadedListener,
                AdRequestConfig.Builder()
                    .count(null)
                    .supportedTypes(buildSupportedTypes(feedConfig))
                    .refresh(refresh)
                    .cpsCategory(cpsCategory)
                    .revenueTypes(AdRevenueType.buildArrayString(arrayOf(AdRevenueType.CPS)))
                    .build()
            )
        }
    }

    fun loadDefaultFeed(
        refresh: Boolean,
        supportedTypes: List<AdType>,
        revenueTypes: String?,
        loadArticles: Boolean
    ): Single<List<FeedListItem>> {
        return Single.create { emitter ->
            var loadedAds: List<Ad>? = null
            var loadedArticles: List<NativeArticle>? = null
            var adError: AdError? = null
            var articleError: AdError? = null
            // Articles are requested only when both the feed config and the caller allow them;
            // this flag also tells emitResult whether to wait for an article result.
            val isArticlesEnabled = feedConfig.isArticlesEnabled && loadArticles

            val onAdsLoadedListener = object : AdsLoader.OnAdsLoadedListener {
                override fun onAdsLoaded(ads: Collection<Ad>) {
                    if (ads.isEmpty()) {
                        onError(AdError(ApiException.ErrorType.EMPTY_RESPONSE))
                    } else {
                        loadedAds = ads.toList()
                        emitResult(
                            emitter,
                            loadedAds,
                            loadedArticles,
                            adError,
                            articleError,
                            isArticlesEnabled,
                            defaultBlender
                        )
                    }
                }

                override fun onError(exception: AdError) {
                    adError = exception
                    emitResult(
                        emitter,
                        loadedAds,
                        loadedArticles,
                        adError,
                        articleError,
                        isArticlesEnabled,
                        defaultBlender
                    )
                }
            }

            // Ads and articles are requested without waiting on each other; whichever callback
            // arrives second sees both results in the shared locals and lets emitResult finish.
            adsLoader.load(
                onAdsLoadedListener,
                AdRequestConfig.Builder()
                    .count(null)
                    .supportedTypes(supportedTypes)
                    .refresh(refresh)
                    .revenueTypes(revenueTypes)
                    .build()
            )

            if (isArticlesEnabled) {
                val onArticlesLoadedListener = object : NativeArticleLoader.OnArticlesLoadedListener {
                    override fun onLoadError(error: AdError) {
                        articleError = error
                        emitResult(
                            emitter,
                            loadedAds,
                            loadedArticles,
                            adError,
                            articleError,
                            isArticlesEnabled,
                            defaultBlender
                        )
                    }

                    override fun onArticlesLoaded(nativeArticles: Collection<NativeArticle>) {
                        loadedArticles = nativeArticles.toList()
                        emitResult(
                            emitter,
                            loadedAds,
                            loadedArticles,
                            adError,
                            articleError,
                            isArticlesEnabled,
                            defaultBlender
                        )
                    }
                }

                articlesLoader.loadArticles(
                    onArticlesLoadedListener,
                    30,
                    feedConfig.articleCategories,
                    refresh
                )
            }
        }
    }

    /**
     * NATIVE, SDK and SDK_BANNER_LARGE are always included, and HTML, VAST and IMAGE depend on
     * config and device support; for example, with HTML enabled, video unavailable and images
     * disabled the result is [NATIVE, SDK, SDK_BANNER_LARGE, HTML].
     */
    fun buildSupportedTypes(feedConfig: FeedConfig): List<AdType> {
        val supportedTypes = ArrayList<AdType>()
        supportedTypes.add(AdType.NATIVE)
        supportedTypes.add(AdType.SDK)
        supportedTypes.add(AdType.SDK_BANNER_LARGE)
        if (feedConfig.isHtmlTypeEnabled) supportedTypes.add(AdType.HTML)
        if (CompatibilityChecker().isVideoAvailable) supportedTypes.add(AdType.VAST)
        if (feedConfig.isImageTypeEnabled) supportedTypes.add(AdType.IMAGE)
        return supportedTypes
    }

    /**
     * Builds default collaborators for the unit, with separate AdsLoader instances for default and
     * CPS requests and a DefaultBlender configured from the unit's benefit settings.
     */
    constructor(
        feedConfig: FeedConfig,
        unitManager: UnitManager
    ) : this(
        feedConfig,
        DefaultBlender(unitManager.getBenefitSettings(feedConfig.unitId)),
        CpsBlender(),
        AdsLoader(feedConfig.unitId),
        AdsLoader(feedConfig.unitId),
        NativeArticleLoader(feedConfig.unitId)
    )

    /**
     * Remote data is read-only, so any caller that saves through this source gets an exception.
     */
    @Throws(IllegalAccessException::class)
    override fun save(feedListItems: List<FeedListItem>) {
        throw IllegalAccessException("Remote does not support saving items")
    }

    /**
     * Loaders are read when a Single is subscribed, so only loads subscribed after this call use
     * the new instances.
     */
    override fun reset() {
        adsLoader = AdsLoader(unitId)
        cpsAdsLoader = AdsLoader(unitId)
        articlesLoader = NativeArticleLoader(unitId)
    }

    // Emits only once ads and, when enabled, articles have both either loaded or failed.
    fun emitResult(
        emitter: SingleEmitter<List<FeedListItem>>,
        loadedAds: List<Ad>?,
        loadedArticles: List<NativeArticle>?,
        adError: AdError?,
        articleError: AdError?,
        isArticlesEnabled: Boolean,
        blender: Blender
    ) {
        // With articles enabled, nothing is emitted until the article request has either loaded or
        // failed.
        if (isArticlesEnabled) {
            if (loadedArticles == null && articleError == null) return
        }

        // Likewise, nothing is emitted until the ad request has answered.
        if (loadedAds == null && adError == null) return

        // An ad failure is emitted only if articles are disabled or also failed, and in that case
        // the ad error wins; if articles loaded, the code falls through and blends an empty ad
        // list with them, e.g. 0 ads and 5 articles still succeed.
        if (adError != null) {
            if (!isArticlesEnabled || articleError != null) {
                // A disposed emitter means the subscriber has gone, so the result is dropped.
                if (!emitter.isDisposed) {
                    emitter.onError(adError)
                }
                return
            }
        }

        // An article failure with ads loaded reaches here too and blends the ads with an empty
        // article list.
        val items = blender.blend(
            feedConfig.unitId,
            loadedAds ?: emptyList(),
            loadedArticles ?: emptyList()
        )

        if (!emitter.isDisposed) {
            emitter.onSuccess(items)
        }
    }
}
