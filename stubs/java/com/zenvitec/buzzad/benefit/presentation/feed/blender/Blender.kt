package com.zenvitec.buzzad.benefit.presentation.feed.blender

import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.core.unit.BenefitSettings
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

/** Stand-in for the ad SDK's feed blender (not in this tree): makes feed items of ads and articles. */
interface Blender {
    fun blend(unitId: String, ads: List<Ad>, articles: List<NativeArticle>): List<FeedListItem>
}

/**
 * Stand-in (not in this tree): ads in their order, one article after every `adsPerArticle` ads of
 * the unit's settings; the articles left (all of them when the unit has no settings) follow the ads.
 */
class DefaultBlender(private val benefitSettings: BenefitSettings?) : Blender {
    override fun blend(unitId: String, ads: List<Ad>, articles: List<NativeArticle>): List<FeedListItem> {
        val step = benefitSettings?.adsPerArticle ?: 0
        val rest = articles.iterator()
        val items = ArrayList<FeedListItem>()
        ads.forEachIndexed { i, ad ->
            items.add(FeedListItem(ad))
            if (step > 0 && (i + 1) % step == 0 && rest.hasNext()) items.add(FeedListItem(rest.next()))
        }
        rest.forEach { items.add(FeedListItem(it)) }
        return items
    }
}

/** Stand-in (not in this tree): shopping (CPS) feed, the ads in their order. */
class CpsBlender : Blender {
    override fun blend(unitId: String, ads: List<Ad>, articles: List<NativeArticle>) = ads.map { FeedListItem(it) }
}
