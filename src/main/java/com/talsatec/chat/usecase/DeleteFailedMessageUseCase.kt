/*
 * Deletes one stored failed message by its id through the failed-message DAO, switching to the
 * injected dispatcher so the database call runs off the caller's thread.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.db.FailedMessageDatabaseController
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DeleteFailedMessageUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val failedMessageDatabaseController: FailedMessageDatabaseController
) {

    /**
     * Suspends until the delete finishes and reports no result.
     */
    suspend operator fun invoke(failedMessageId: Int): Unit =
        withContext(dispatcher) {
            failedMessageDatabaseController
                .failedMessageDao()
                .deleteFailedMessageForId(failedMessageId)
        }
}
