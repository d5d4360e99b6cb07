package com.talsatec.athlete.usecase

import com.talsatec.data.common.AppDatabaseController
import com.talsatec.data.common.model.Reminder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetReminderUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val appDatabaseController: AppDatabaseController
) {
    /**
     * Runs the DAO lookup on the injected dispatcher; a missing id (a new reminder) gives null.
     */
    suspend operator fun invoke(reminderId: Int): Reminder? {
        return withContext(dispatcher) {
            appDatabaseController.reminderDao.getReminder(reminderId)
        }
    }
}
