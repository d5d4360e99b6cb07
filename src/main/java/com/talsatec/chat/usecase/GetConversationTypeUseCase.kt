/*
 * Classifies a conversation as a direct message or a channel by reading the channelType value from
 * its JSON attributes. Store and parsing errors are rethrown as IOException.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.local.ConversationType
import com.talsatec.chat.data.network.IConversationStore
import com.twilio.util.TwilioException
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class GetConversationTypeUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val conversationStore: IConversationStore
){
    suspend operator fun invoke(conversationSid: String) =
        withContext(dispatcher) {
            try {
                // The attributes are turned into text and parsed as a JSON object. Text that is
                // not a JSON object makes JSONObject throw a JSONException.
                val attributes =
                    conversationStore.getConversation(conversationSid).attributes.toString()
                // getString throws when channelType is missing, so that case becomes an
                // IOException rather than CHANNEL.
                val channelType = JSONObject(attributes).getString("channelType")
                // The match ignores case, so "direct" also counts. Any other value, including an
                // empty one, falls through to CHANNEL.
                if (channelType.equals("DIRECT", ignoreCase = true)) {
                    ConversationType.DIRECT_MESSAGE
                } else {
                    ConversationType.CHANNEL
                }
            } catch (e: TwilioException) {
                throw IOException("Error when getting conversation type", e)
            } catch (e: JSONException) {
                throw IOException("Error when getting conversation type", e)
            }
        }
}
