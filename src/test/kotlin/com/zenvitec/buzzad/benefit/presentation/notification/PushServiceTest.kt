package com.zenvitec.buzzad.benefit.presentation.notification

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.BuzzAdBenefitConfig
import com.zenvitec.buzzad.benefit.pop.BuzzAdPop
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.presentation.notification.service.DefaultPushService
import com.zenvitec.buzzad.benefit.presentation.notification.service.PushServiceUseCase
import com.zenvitec.buzzad.benefit.presentation.notification.service.utils.ServiceUtils
import com.zenvitec.locker.AppLockerService
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The push service, started by its WorkManager schedule. Also the README's example. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** WorkManager works on its own threads and hands the worker's start to the main looper. */
    private fun <T> awaitOnMainLooper(get: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("Nothing came within 5 s")
    }

    @Test
    fun example() {
        // No manifest merging here, so the host starts WorkManager itself
        val configuration = Configuration.Builder()
            .setExecutor(Executors.newSingleThreadExecutor()).setTaskExecutor(Executors.newSingleThreadExecutor()).build()
        WorkManager.initialize(app, configuration)
        BuzzAdBenefitBase.init(app, "app-example", BuzzAdBenefitConfig(FeedConfig("feed-unit")))
        val useCase = PushServiceUseCase(DefaultPushService::class.java)
        val workName = PushServiceUseCase::class.java.name

        useCase.enqueueServiceUpdateWork(app)
        val started = awaitOnMainLooper { shadowOf(app).nextStartedService }
        println("The update work started: ${started.component?.className}")
        assertEquals(DefaultPushService::class.java.name, started.component?.className)

        val service = Robolectric.buildService(DefaultPushService::class.java, started).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        val feedIntent = shadowOf(notification.contentIntent).savedIntent
        val entryPoint = feedIntent.getBundleExtra(PushNotificationReceiver.EXTRA_BUNDLE)!!
            .apply { classLoader = EntryPoint::class.java.classLoader }
            .getParcelable<EntryPoint>(PushNotificationReceiver.EXTRA_ENTRY_POINT)!!
        println("Foreground notification: '${shadowOf(notification).contentTitle}' / '${shadowOf(notification).contentText}'," +
            " tap sends ${feedIntent.action?.substringAfterLast('.')} for feed unit ${feedIntent.getStringExtra(PushNotificationReceiver.EXTRA_FEED_UNIT_ID)}")
        assertEquals("Rewards are waiting", shadowOf(notification).contentTitle)
        assertEquals(PushNotificationReceiver::class.java.name, feedIntent.component?.className)
        assertEquals(PushNotificationReceiver.ACTION_OPEN_FEED_FROM_SERVICE, feedIntent.action)
        assertEquals("feed-unit", feedIntent.getStringExtra(PushNotificationReceiver.EXTRA_FEED_UNIT_ID))
        assertEquals(EntryPoint.Type.PUSH_SERVICE_NOTI, entryPoint.type)

        useCase.cancelServiceUpdateWork(app)
        val state = WorkManager.getInstance(app).getWorkInfosForUniqueWork(workName).get().single().state
        println("After cancel the update work is $state")
        assertEquals(WorkInfo.State.CANCELLED, state)
    }

    @Test
    fun startStopDecision() {
        val useCase = PushServiceUseCase(DefaultPushService::class.java)
        fun running(vararg services: ComponentName) = shadowOf(app.getSystemService(ActivityManager::class.java))
            .setServices(services.map { ActivityManager.RunningServiceInfo().apply { service = it } })
        val push = ComponentName(app, DefaultPushService::class.java)
        val locker = ComponentName(app, AppLockerService::class.java)
        val pop = ComponentName(app.packageName, BuzzAdPop.POP_CONTROL_SERVICE)

        running()
        assertTrue(useCase.isServiceStartNeeded(app))
        assertFalse(useCase.isServiceStopNeeded(app))
        running(push)
        assertFalse(useCase.isServiceStartNeeded(app))
        assertFalse(useCase.isServiceStopNeeded(app))

        // The app's lock screen (a BuzzLockerService subclass) or pop running: the push service stops
        running(push, locker)
        assertTrue(ServiceUtils.isLockScreenServiceRunning(app))
        assertTrue(useCase.isServiceStopNeeded(app))
        running(push, pop)
        assertTrue(ServiceUtils.isPopServiceRunning(app))
        assertTrue(useCase.isServiceStopNeeded(app))
        running(locker)
        assertFalse(useCase.isServiceStartNeeded(app))

        // A lock-screen service of another package does not count
        running(ComponentName("other.app", AppLockerService::class.java.name))
        assertFalse(ServiceUtils.isLockScreenServiceRunning(app))
        assertTrue(useCase.isServiceStartNeeded(app))
    }
}
