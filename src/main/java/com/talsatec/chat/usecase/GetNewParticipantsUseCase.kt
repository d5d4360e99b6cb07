/*
 * Lists an organisation's channel users who are not yet participants of a given conversation, as
 * squad members. It keys the conversation's current participants by identity with the org id
 * stripped, then keeps only channel users whose userId is not among those keys. Twilio and HTTP
 * errors become IOException with a shared message.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.network.IChatParticipantStore
import com.talsatec.chat.data.network.IConversationStore
import com.talsatec.chat.models.KMLChatSquadMember
import com.talsatec.chat.utils.KMLNewMessageUtils
import com.twilio.util.TwilioException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

class GetNewParticipantsUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val conversationStore: IConversationStore,
    private val chatParticipantStore: IChatParticipantStore,
) {

    suspend operator fun invoke(
        conversationSid: String,
        orgId: String
    ): List<KMLChatSquadMember> = withContext(dispatcher) {
        try {
            // If two participants reduce to the same key, the later one wins, but only the key's
            // presence is used.
            val currentParticipantMap =
                conversationStore.getConversation(conversationSid).participantsList.associateBy {
                    KMLNewMessageUtils.getUserIdWithoutOrgId(userId = it.identity)
                }

            // The filter compares userId against stripped identities, so the two must share one
            // format or everyone appears new.
            chatParticipantStore.getChannelUsers(orgId = orgId, false).filter {
                !currentParticipantMap.containsKey(it.userId)
            }.map { chatParticipant ->
                chatParticipant.toKMLChatSquadMember()
            }
        } catch (error: TwilioException) {
            // Both failure types get the same message, with the original exception kept as the
            // cause.
            throw IOException("Error when fetching new participants", error)
        } catch (error: HttpException) {
            throw IOException("Error when fetching new participants", error)
        }
    }
}
