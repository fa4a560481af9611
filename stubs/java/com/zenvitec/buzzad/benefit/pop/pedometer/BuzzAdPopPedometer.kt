package com.zenvitec.buzzad.benefit.pop.pedometer

/** Stand-in for the pop module's pedometer (not in this tree; not rebuilt): initialised when the host says so. */
object BuzzAdPopPedometer {
    private var initialized = false

    @JvmStatic
    fun init() {
        initialized = true
    }

    @JvmStatic
    fun isPedometerInitialized() = initialized
}

/** Stand-in (not in this tree): the pedometer's menu has news while the pedometer runs. */
class PedometerStateUseCase {
    fun shouldShowNotificationDot() = BuzzAdPopPedometer.isPedometerInitialized()
}
