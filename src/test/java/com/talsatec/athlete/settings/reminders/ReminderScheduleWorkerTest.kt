/*
 * Runs the reminder worker once under Robolectric with hand-built WorkManager parameters. It
 * checks that the worker succeeds and posts a notification under the reminder id. It also checks
 * that the notification's tap intent opens the home screen in form-push entry mode. A direct
 * executor backs every executor slot, so all of the work runs synchronously on the test thread.
 */
package com.talsatec.athlete.settings.reminders

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.talsatec.athlete.common.pushnotifications.PushNotificationConstants
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReminderScheduleWorkerTest {

    @Test
    fun `a scheduled reminder posts its own notification, which opens the forms`() {
        val app = RuntimeEnvironment.getApplication()
        // Runs each task immediately on the calling thread, so neither the task executor nor the
        // background executor needs a looper or a thread pool.
        val direct = Executor { it.run() }
        // The input as ScheduleReminderUseCase builds it.
        val params = WorkerParameters(
            UUID.randomUUID(), workDataOf("EXTRA_REMINDER_ID" to 7), emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, EmptyCoroutineContext, WorkManagerTaskExecutor(direct), object : WorkerFactory() {
                // The factory is never consulted because the test constructs the worker itself, so
                // returning null is enough here.
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
            },
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() },
        )

        // doWork is called directly rather than through an enqueued request, so it finishes before
        // the assertions below.
        assertEquals(ListenableWorker.Result.success(), ReminderScheduleWorker(app, params).doWork())

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The lookup uses id 7, the same value passed as EXTRA_REMINDER_ID, so this also pins that
        // the reminder id becomes the notification id; savedIntent is the Intent wrapped inside
        // the PendingIntent.
        val opened = shadowOf(notifications.getNotification(7).contentIntent).savedIntent
        assertEquals(
            PushNotificationConstants.HomeEntryMode.FORM_PUSH,
            opened.getSerializableExtra(PushNotificationConstants.EXTRA_HOME_ENTRY_MODE)
        )
    }
}
