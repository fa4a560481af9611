package com.zenvitec.buzzad.benefit.core

import android.content.Context
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase

/**
 * Stand-in for the ad SDK's core (not in this tree): app context and id, the user profile that the
 * host sets (none set: an empty, unregistered profile) and the reward service.
 */
class BuzzAdBenefitCore(val applicationContext: Context, val appId: String) {
    private var userProfile = UserProfile()
    val baseRewardUseCase = BaseRewardUseCase()

    fun getUserProfile(): UserProfile = userProfile

    fun setUserProfile(userProfile: UserProfile) {
        this.userProfile = userProfile
    }
}
