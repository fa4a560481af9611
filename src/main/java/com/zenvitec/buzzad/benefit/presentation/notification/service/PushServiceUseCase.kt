/*
 * Starts or stops one push service class and schedules a periodic worker that repeats this
 * decision. The push service should run only while neither the pop control service nor a lock
 * screen service is running. enqueueServiceUpdateWork passes the class name to
 * PushServiceUpdateWorker through input data, so the worker can rebuild this use case.
 */
package com.zenvitec.buzzad.benefit.presentation.notification.service

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.zenvitec.buzzad.benefit.core.utils.PlatformUtils
import com.zenvitec.buzzad.benefit.presentation.notification.service.utils.ServiceUtils
import com.zenvitec.lib.BuzzLog
import java.util.concurrent.TimeUnit

internal class PushServiceUseCase(private val serviceClass: Class<out PushService>) {

    fun enqueueServiceUpdateWork(context: Context) {
        BuzzLog.d(TAG, "Enqueueing Push service update work")
        // REPLACE cancels any pending work with the same name and enqueues the new request, so
        // calling this again restarts the schedule with the current service class.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.REPLACE, createPeriodicWorkRequest())
    }

    fun cancelServiceUpdateWork(context: Context) {
        BuzzLog.d(TAG, "Cancelling Push service update work")
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
    }

    fun startService(context: Context) {
        // On Android 8.0 and later this relies on PushService.onStartCommand calling
        // startForeground.
        ContextCompat.startForegroundService(context, createIntent(context))
    }

    fun stopService(context: Context) {
        context.stopService(createIntent(context))
    }

    fun isServiceStartNeeded(context: Context): Boolean {
        return !isServiceRunning(context) && !ServiceUtils.isPopServiceRunning(context) && !ServiceUtils.isLockScreenServiceRunning(context)
    }

    fun isServiceStopNeeded(context: Context): Boolean {
        // This check and isServiceStartNeeded can't both be true, because one needs the service
        // running and the other needs it stopped. For example, with push stopped and pop running,
        // both return false and nothing changes.
        return isServiceRunning(context) && (ServiceUtils.isPopServiceRunning(context) || ServiceUtils.isLockScreenServiceRunning(context))
    }

    fun isServiceRunning(context: Context): Boolean {
        return PlatformUtils.isServiceRunning(context, serviceClass.name)
    }

    private fun createIntent(context: Context): Intent {
        return Intent(context, serviceClass)
    }

    private fun createPeriodicWorkRequest(): PeriodicWorkRequest {
        val inputData = Data.Builder().apply {
            putString(
                PushServiceUpdateWorker.KEY_PUSH_SERVICE_CLASS_NAME,
                serviceClass.name
            )
        }.build()

        // Fifteen minutes is the shortest period WorkManager allows.
        return PeriodicWorkRequest.Builder(
            PushServiceUpdateWorker::class.java, 15, TimeUnit.MINUTES
        ).apply {
            setInputData(inputData)
        }.build()
    }

    companion object {
        private val TAG = PushServiceUseCase::class.java.simpleName
        /**
         * The name is fixed for this class and does not depend on the service class, so every use
         * case shares a single periodic job.
         */
        private val WORK_NAME = PushServiceUseCase::class.java.name
    }

}
