/*
 * Saves a reminder with the database upsert first and then schedules it, both on the injected
 * dispatcher. Any exception from either step propagates, so the result is only ever true.
 */
package com.talsatec.athlete.usecase

import com.talsatec.data.common.AppDatabaseController
import com.talsatec.data.common.model.Reminder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UpsertReminderUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val appDatabaseController: AppDatabaseController,
    private val scheduleReminderUseCase: ScheduleReminderUseCase,
) {
    suspend operator fun invoke(
        reminder: Reminder
    ): Boolean {
        return withContext(dispatcher) {
            appDatabaseController.reminderDao.upsert(reminder)
            scheduleReminderUseCase(reminder)
            true
        }
    }
}
