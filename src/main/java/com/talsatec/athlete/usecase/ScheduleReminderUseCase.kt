/*
 * Schedules one weekly WorkManager job for each fire day of a reminder, running on the injected
 * dispatcher. For each day it sets the alarm time in the current week at the reminder's hour and
 * minute, and moves it a week ahead if that time has already passed. It then enqueues unique
 * periodic work whose initial delay reaches that time. Scheduling the same reminder and day again
 * updates the existing job instead of adding a second one.
 */
package com.talsatec.athlete.usecase

import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.talsatec.athlete.settings.reminders.ReminderScheduleWorker
import com.talsatec.athlete.utility.getUniqueWorkName
import com.talsatec.data.common.model.Reminder
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ScheduleReminderUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val workManager: WorkManager
) {
    suspend operator fun invoke(reminder: Reminder) {
        return withContext(dispatcher) {
            scheduleReminder(reminder)
        }
    }

    private fun scheduleReminder(reminder: Reminder) {
        for (day in reminder.fireDays) {
            val datetimeToAlarm = getDatetimeToAlarm(reminder, day)

            // A time exactly equal to now counts as not past and is scheduled with a delay of
            // about zero.
            if (!datetimeToAlarm.before(Calendar.getInstance(Locale.getDefault()))) {
                // Date is not before the current time, set alarm
                setRepeatingAlarm(datetimeToAlarm, reminder, day)
            } else {
                // Date is before the current time, plus one week
                datetimeToAlarm.add(Calendar.WEEK_OF_YEAR, 1)
                setRepeatingAlarm(datetimeToAlarm, reminder, day)
            }
        }
    }

    private fun getDatetimeToAlarm(reminder: Reminder, day: Int): Calendar {
        return Calendar.getInstance(Locale.getDefault()).apply {
            timeInMillis = System.currentTimeMillis()
            set(Calendar.HOUR_OF_DAY, reminder.hour)
            set(Calendar.MINUTE, reminder.minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            set(Calendar.DAY_OF_WEEK, day + 1)
        }
    }

    /**
     * Schedules a notification alarm to be fired according to the given [date]
     * and [reminder] information
     */
    private fun setRepeatingAlarm(date: Calendar, reminder: Reminder, day: Int) {
        // After the one-week shift, the delay is only short of the target by the time spent since
        // the check in scheduleReminder.
        val initialDelay = date.timeInMillis - System.currentTimeMillis()

        val workData = Data.Builder()
            .put("EXTRA_REMINDER_ID", reminder.id)
            .build()

        // The name depends on both the reminder and the day, so each fire day gets its own job.
        val workId = reminder.getUniqueWorkName(day)

        val workRequest = PeriodicWorkRequest
            .Builder(ReminderScheduleWorker::class.java, 7L, TimeUnit.DAYS)
            .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
            .setInputData(workData)
            .build()

        // UPDATE keeps any job already under this name but replaces its request with this one.
        workManager.enqueueUniquePeriodicWork(workId, ExistingPeriodicWorkPolicy.UPDATE, workRequest)
    }
}
