/*
 * Periodic WorkManager job that keeps the push service in step with the pop and lock screen
 * services. It starts the push service when none of them is running, and it stops the push service
 * when it runs alongside either one. The service class comes from the work's input data.
 */
package com.zenvitec.buzzad.benefit.presentation.notification.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenvitec.lib.BuzzLog

class PushServiceUpdateWorker (
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {
    override fun doWork(): Result {
        createUseCase().apply {
            // At most one branch acts, and the work reports success either way, so it simply runs
            // again next period.
            if (isServiceStartNeeded(applicationContext)) {
                startService(applicationContext)
            } else if (isServiceStopNeeded(applicationContext)) {
                stopService(applicationContext)
            }
        }
        return Result.success()
    }

    private fun createUseCase() = PushServiceUseCase(getPushServiceClass())

    // Falls back to the default service when the class name is missing or can't be loaded
    @Suppress("UNCHECKED_CAST")
    private fun getPushServiceClass(): Class<out PushService> {
        return try {
            // PushServiceUseCase writes the name under this key when it builds the periodic
            // request.
            val className = inputData.getString(KEY_PUSH_SERVICE_CLASS_NAME)!!
            Class.forName(className) as Class<out PushService>
        } catch (e: Throwable) {
            BuzzLog.d("PushServiceUpdateWorker", e)
            DefaultPushService::class.java
        }
    }

    companion object {
        const val KEY_PUSH_SERVICE_CLASS_NAME = "com.zenvitec.buzzad.benefit.presentation.notification.service.PushServiceUpdateWorker.KEY_PUSH_SERVICE_CLASS_NAME"
    }
}
