/*
 * Stores one FailedMessage row per call through the DAO from FailedMessageDatabaseController,
 * running on the injected dispatcher.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.db.FailedMessage
import com.talsatec.chat.data.db.FailedMessageDatabaseController
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * This use case is responsible for inserting failed messages into the database, to persist the
 * content of messages that failed to send.
 */
class PersistFailedMessageUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val failedMessageDatabaseController: FailedMessageDatabaseController
) {

    /**
     * attachmentUrl is saved as the row's attachmentPath field and defaults to null.
     */
    suspend operator fun invoke(
        message: String,
        userId: String,
        conversationSid: String,
        attachmentUrl: String? = null
    ) {
        withContext(dispatcher) {
            failedMessageDatabaseController.failedMessageDao().run {
                // The timestamp is taken when this insert runs, not when sending failed. It is
                // written as Instant's ISO-8601 UTC text.
                insert(
                    FailedMessage(
                        timestamp = Instant.now().toString(),
                        message = message,
                        userId = userId,
                        conversationSid = conversationSid,
                        attachmentPath = attachmentUrl
                    )
                )
            }
        }
    }
}
