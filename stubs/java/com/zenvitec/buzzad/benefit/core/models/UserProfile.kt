package com.zenvitec.buzzad.benefit.core.models

/** Stand-in for the ad SDK's user profile (not in this tree), as the host sets it. */
class UserProfile(
    val userId: String? = null,
    val adId: String? = null,
    val userDeviceId: Int = 0,
    val isNotRegistered: Boolean = userId == null,
)
