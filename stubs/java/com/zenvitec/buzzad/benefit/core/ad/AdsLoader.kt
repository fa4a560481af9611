package com.zenvitec.buzzad.benefit.core.ad

import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.core.network.ApiException
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the ad SDK's ad loader and its ad server (not in this tree). It answers a request
 * with the ads that the host served for the unit ([serve]), keeping those of the requested types
 * and, when the request names revenue types, of those; at most `count` when given. The CPS category
 * is not looked at.
 */
class AdsLoader(private val unitId: String) {

    interface OnAdsLoadedListener {
        fun onAdsLoaded(ads: Collection<Ad>)
        fun onError(exception: AdError)
    }

    fun load(listener: OnAdsLoadedListener, config: AdRequestConfig) {
        val revenueTypes = config.revenueTypes?.split(",")
        val ads = (served[unitId] ?: emptyList()).filter {
            it.type in config.supportedTypes && (revenueTypes == null || it.revenueType?.name in revenueTypes)
        }
        listener.onAdsLoaded(config.count?.let { ads.take(it) } ?: ads)
    }

    companion object {
        private val served = ConcurrentHashMap<String, List<Ad>>()

        /** The ads that the ad server has for this unit. */
        @JvmStatic
        fun serve(unitId: String, ads: List<Ad>) {
            served[unitId] = ads
        }
    }
}

/** Stand-in for the ad SDK's load error (not in this tree). */
class AdError(val errorType: ApiException.ErrorType) : Exception(errorType.name)

/** Stand-in for the ad SDK's ad types (not in this tree). */
enum class AdType { NATIVE, SDK, SDK_BANNER_LARGE, HTML, VAST, IMAGE }

/** Stand-in for the ad SDK's revenue types (not in this tree). */
enum class AdRevenueType {
    CPS;

    companion object {
        @JvmStatic
        fun buildArrayString(types: Array<AdRevenueType>): String = types.joinToString(",") { it.name }
    }
}

/** Stand-in for the ad SDK's ad request (not in this tree). */
class AdRequestConfig private constructor(
    val count: Int?,
    val supportedTypes: List<AdType>,
    val refresh: Boolean,
    val cpsCategory: String?,
    val revenueTypes: String?,
) {
    class Builder {
        private var count: Int? = null
        private var supportedTypes: List<AdType> = emptyList()
        private var refresh = false
        private var cpsCategory: String? = null
        private var revenueTypes: String? = null

        fun count(count: Int?) = apply { this.count = count }
        fun supportedTypes(supportedTypes: List<AdType>) = apply { this.supportedTypes = supportedTypes }
        fun refresh(refresh: Boolean) = apply { this.refresh = refresh }
        fun cpsCategory(cpsCategory: String?) = apply { this.cpsCategory = cpsCategory }
        fun revenueTypes(revenueTypes: String?) = apply { this.revenueTypes = revenueTypes }
        fun build() = AdRequestConfig(count, supportedTypes, refresh, cpsCategory, revenueTypes)
    }
}
