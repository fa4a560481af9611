package com.zenvitec.buzzad.benefit.presentation.reward

/** Stand-in for the ad SDK's reward result (not in this tree). */
class RewardResult
