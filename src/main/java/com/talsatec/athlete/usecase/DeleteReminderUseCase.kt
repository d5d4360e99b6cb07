/*
 * Deletes one reminder's database row, then cancels the unique work for each of its fire days, all
 * on the injected dispatcher.
 */
package com.talsatec.athlete.usecase

import androidx.work.WorkManager
import com.talsatec.athlete.utility.getUniqueWorkName
import com.talsatec.data.common.AppDatabaseController
import com.talsatec.data.common.model.Reminder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DeleteReminderUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val appDatabaseController: AppDatabaseController,
    private val workManager: WorkManager
) {

    suspend operator fun invoke(reminder: Reminder) {
        withContext(dispatcher) {
            appDatabaseController.reminderDao.delete(reminder)
            // Work names are built from the passed reminder object and each day, not read back
            // from the database.
            reminder.fireDays.forEach { day ->
                workManager.cancelUniqueWork(reminder.getUniqueWorkName(day))
            }
        }
    }
}
