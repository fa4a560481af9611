package com.zenvitec.buzzad.benefit.config

/** Stand-in for the ad SDK's optional features (not in this tree), whose configs the host gives in BuzzAdBenefitConfig. */
enum class ConfigurableFeature { EXTAUTH_PROVIDER }
