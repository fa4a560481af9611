package com.zenvitec.buzzad.benefit.profile.util

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase

/** Stand-in for the ad SDK's profile helper (not in this tree): a user who is not registered yet must tell more. */
class BuzzUserProfileUtil {
    fun needMoreInformation() = BuzzAdBenefitBase.getInstance().core.getUserProfile().isNotRegistered
}
