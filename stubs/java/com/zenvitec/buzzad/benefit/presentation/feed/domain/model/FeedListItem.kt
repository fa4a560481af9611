package com.zenvitec.buzzad.benefit.presentation.feed.domain.model

import com.zenvitec.buzzad.benefit.core.ad.AdRevenueType
import com.zenvitec.buzzad.benefit.core.ad.AdType
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle

/** Stand-in for the ad SDK's feed item (not in this tree): an ad or an article. */
class FeedListItem private constructor(val ad: Ad?, val article: NativeArticle?) {
    constructor(ad: Ad) : this(ad, null)
    constructor(article: NativeArticle) : this(null, article)

    override fun toString() = (ad ?: article).toString()
}

/** Stand-in for the ad SDK's feed load request (not in this tree). */
class FeedLoadRequest(
    val refresh: Boolean = false,
    val supportedTypes: List<AdType>? = null,
    val revenueTypes: Array<AdRevenueType>? = null,
    val cpsCategory: String? = null,
    val loadArticles: Boolean = true,
)
