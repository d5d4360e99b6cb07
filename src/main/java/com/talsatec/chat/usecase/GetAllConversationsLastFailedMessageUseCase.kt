/*
 * Loads failed messages from the DAO's last-failed-message query, switching to the injected
 * dispatcher for the read and handing the list to the suspended caller.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.db.FailedMessage
import com.talsatec.chat.data.db.FailedMessageDatabaseController
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetAllConversationsLastFailedMessageUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val failedMessageDatabaseController: FailedMessageDatabaseController
) {

    suspend operator fun invoke(): List<FailedMessage> =
        withContext(dispatcher) {
            // The DAO's list is returned as is, with no filtering or mapping.
            failedMessageDatabaseController
                .failedMessageDao()
                .getAllConversationsLastFailedMessage()
        }
}
