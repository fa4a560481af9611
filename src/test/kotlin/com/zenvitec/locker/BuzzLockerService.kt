package com.zenvitec.locker

import android.app.Service
import android.content.Intent

/** Test helper: the lock-screen SDK's service base class that ServiceUtils looks for by name. */
abstract class BuzzLockerService : Service() {
    override fun onBind(intent: Intent?) = null
}

/** Test helper: an app's lock-screen service. */
class AppLockerService : BuzzLockerService()
