/*
 * Removes every stored reminder on the injected dispatcher. For each reminder, it first cancels
 * the unique work for each of its fire days, then deletes its database row.
 */
package com.talsatec.athlete.usecase

import androidx.work.WorkManager
import com.talsatec.athlete.utility.getUniqueWorkName
import com.talsatec.data.common.AppDatabaseController
import com.talsatec.data.common.model.Reminder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class DeleteAllRemindersUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val appDatabaseController: AppDatabaseController,
    private val workManager: WorkManager
) {

    suspend operator fun invoke() {
        withContext(dispatcher) {
            // first() takes one snapshot of the reminders flow, so the loop ends rather than
            // waiting for later emissions.
            appDatabaseController.reminderDao.getReminders().first().forEach { reminder ->
                reminder.fireDays.forEach { day ->
                    workManager.cancelUniqueWork(reminder.getUniqueWorkName(day))
                }
                // An exception here stops the loop and leaves the later reminders and their work
                // in place.
                appDatabaseController.reminderDao.delete(reminder)
            }
        }
    }
}
