package com.zenvitec.buzzad.benefit.presentation.article

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.models.Creative
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the ad SDK's article loader and its server (not in this tree): answers with the
 * articles that the host served for the unit ([serve]), of the asked categories when given, at
 * most `count`.
 */
class NativeArticleLoader(private val unitId: String) {

    interface OnArticlesLoadedListener {
        fun onLoadError(error: AdError)
        fun onArticlesLoaded(nativeArticles: Collection<NativeArticle>)
    }

    fun loadArticles(listener: OnArticlesLoadedListener, count: Int, categories: List<String>?, refresh: Boolean) {
        val articles = (served[unitId] ?: emptyList()).filter { categories == null || it.category in categories }
        listener.onArticlesLoaded(articles.take(count))
    }

    companion object {
        private val served = ConcurrentHashMap<String, List<NativeArticle>>()

        /** The articles that the server has for this unit. */
        @JvmStatic
        fun serve(unitId: String, articles: List<NativeArticle>) {
            served[unitId] = articles
        }
    }
}

/** Stand-in for the ad SDK's article model (not in this tree). */
class NativeArticle(val id: String, val category: String? = null, val article: Article = Article()) {
    override fun toString() = id
}

/** Stand-in for the ad SDK's article content (not in this tree). */
class Article(val creative: Creative? = null)
