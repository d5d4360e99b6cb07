package com.talsatec.chat.usecase

import com.talsatec.chat.data.db.FailedMessage
import com.talsatec.chat.data.db.FailedMessageDatabaseController
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * This use case exposes a user's failed messages that exist in the database.
 */
class GetFailedMessagesUseCase @Inject constructor(
    private val failedMessageDatabaseController: FailedMessageDatabaseController
) {

    /**
     * The flow comes straight from the DAO and is filtered by both user and conversation, so it
     * emits only that user's failed messages in that conversation.
     */
    operator fun invoke(userTwilioId: String, conversationSid: String): Flow<List<FailedMessage>> {
        return failedMessageDatabaseController
            .failedMessageDao()
            .getConversationFailedMessagesForUserId(userTwilioId, conversationSid)
    }
}
