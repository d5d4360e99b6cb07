/*
 * Turns the reminder table's flow into a flow of display rows. Each row has a zero-padded
 * hour:minute time and a comma-separated list of short day names from the app's string resources.
 * The mapping sits upstream of flowOn, so it runs on the injected dispatcher.
 */
package com.talsatec.athlete.usecase

import android.app.Application
import com.talsatec.athlete.common.R
import com.talsatec.athlete.ui.model.ReminderUI
import com.talsatec.data.common.AppDatabaseController
import com.talsatec.data.common.model.Reminder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

private const val ZERO = 0

class GetRemindersListUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val appDatabaseController: AppDatabaseController,
    private val application: Application,
) {

    operator fun invoke(): Flow<List<ReminderUI>>{
        return appDatabaseController.reminderDao.getReminders()
            .map { reminders ->
                reminders.map{ it.toReminderUI() }
            }
            .flowOn(dispatcher)
    }

    private fun Reminder.toReminderUI() = ReminderUI(
        id = id,
        time = parseTime(hour, minute),
        days = fireDays.getLocalisedDayList(
            application.applicationContext.resources.getStringArray(R.array.calendar_day_short_names)
        )
    )

    /**
     * Values below 10 get a leading zero. For example, hour 7 and minute 5 give "07:05", while 14
     * and 30 give "14:30".
     */
    private fun parseTime(hour: Int, minute: Int): String {
        val sHour: String
        val sMinuteParsed: String

        if (hour < 10) {
            sHour = "$ZERO$hour"
        } else {
            sHour = hour.toString()
        }

        if (minute < 10) {
            sMinuteParsed = "$ZERO$minute"
        } else {
            sMinuteParsed = "$minute"
        }

        return "$sHour:$sMinuteParsed"
    }

    /**
     * Each entry is an index into weekDays, so [0, 2] gives the first and third names joined by ",
     * ". An empty list gives an empty string.
     */
    private fun List<Int>.getLocalisedDayList(weekDays: Array<String>): String {
        return this.takeIf { it.isNotEmpty() }
            ?.joinToString(separator = ", ") {
                weekDays[it]
            } ?: ""
    }
}
