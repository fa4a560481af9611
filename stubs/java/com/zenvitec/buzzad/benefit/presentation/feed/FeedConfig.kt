package com.zenvitec.buzzad.benefit.presentation.feed

import java.io.Serializable

/** Stand-in for the ad SDK's feed unit config (not in this tree), as the host builds it. */
class FeedConfig @JvmOverloads constructor(
    val unitId: String,
    val isArticlesEnabled: Boolean = false,
    val articleCategories: List<String>? = null,
    val isHtmlTypeEnabled: Boolean = false,
    val isImageTypeEnabled: Boolean = false,
) : Serializable
