package com.zenvitec.buzzad.benefit.core

import android.content.Context
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.lib.BuzzLog

/**
 * Stand-in for the ad SDK's core (not in this tree): app context and id, the user profile that the
 * host sets (none set: an empty, unregistered profile), the reward service, the units' settings,
 * campaign events, the privacy consent and the roulette game.
 */
class BuzzAdBenefitCore(val applicationContext: Context, val appId: String) {
    private var userProfile = UserProfile()
    val baseRewardUseCase = BaseRewardUseCase()
    val unitManager = UnitManager()
    val campaignEventDispatcher = CampaignEventDispatcher()
    val privacyPolicyManager = PrivacyPolicyManager(PreferenceStore(applicationContext, appId))
    val sdkFeedGame = SdkFeedGame()

    fun getUserProfile(): UserProfile = userProfile

    fun setUserProfile(userProfile: UserProfile) {
        this.userProfile = userProfile
    }
}

/** Stand-in for the ad SDK's campaign event dispatcher (not in this tree): logs each click under "CampaignEvent". */
class CampaignEventDispatcher {
    fun dispatchClick(article: NativeArticle, sessionId: String?) {
        BuzzLog.d("CampaignEvent", "click $article")
    }
}
