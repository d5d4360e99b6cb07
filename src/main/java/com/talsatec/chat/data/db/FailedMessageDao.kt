/*
 * Room queries on failed_message: per-user conversation stream, delete by id, latest row per
 * conversation.
 */
package com.talsatec.chat.data.db

import androidx.room.Dao
import androidx.room.Query

import com.talsatec.data.common.dao.BaseDao

import kotlinx.coroutines.flow.Flow

@Dao
interface FailedMessageDao : BaseDao<FailedMessage> {
    @Query(
        "select * from failed_message where user_id==:userTwilioId and conversation_sid==:conversationSid",
    )
    /**
     * The Flow re-emits the list on table changes; a null user id matches nothing.
     */
    fun getConversationFailedMessagesForUserId(
        userTwilioId: String?,
        conversationSid: String
    ): Flow<List<FailedMessage>>

    @Query("delete from failed_message where id == :messageId")
    fun deleteFailedMessageForId(messageId: Int)

    @Query(
        "select * from failed_message where id in (select max(failed_message.id) from failed_message group by conversation_sid)",
    )
    fun getAllConversationsLastFailedMessage(): List<FailedMessage>
}
