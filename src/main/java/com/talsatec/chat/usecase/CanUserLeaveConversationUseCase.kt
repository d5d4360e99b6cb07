/*
 * Decides whether the current user may leave a conversation, returning Unavailable or Available
 * with the store's answer. It reads the local user type first, then resolves the conversation
 * type, and asks the conversation store only for staff in a channel, all on the injected
 * dispatcher. Twilio and HTTP failures both reach the caller as IOException.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.IUserTypeManager
import com.talsatec.chat.data.local.ConversationType
import com.talsatec.chat.data.network.IConversationStore
import com.talsatec.chat.data.network.model.ExitChannelOptions
import com.talsatec.chat.models.UserType
import com.talsatec.chat.utils.rethrowAsIOException
import com.twilio.util.TwilioException
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class CanUserLeaveConversationUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val conversationStore: IConversationStore,
    private val userTypeManager: IUserTypeManager,
    private val getConversationTypeUseCase: GetConversationTypeUseCase
) {
    @Throws(IOException::class)
    suspend operator fun invoke(
        conversationSid: String,
        orgId: String,
        userId: String
    ): ExitChannelOptions = withContext(dispatcher) {
        try {
            val userType = userTypeManager.getUserType()
            // Non-staff users stop here without any store call, and so does an unset (null) type,
            // because null is not equal to STAFF.
            if (userType != UserType.STAFF) return@withContext ExitChannelOptions.Unavailable
            // The when covers both conversation types, so a direct message never allows leaving,
            // even for staff.
            when (getConversationTypeUseCase(conversationSid)) {
                ConversationType.DIRECT_MESSAGE -> ExitChannelOptions.Unavailable
                ConversationType.CHANNEL -> {
                    val canLeave = conversationStore
                        .canUserLeaveConversation(conversationSid, orgId, userId)
                    ExitChannelOptions.Available(canLeave)
                }
            }
        } catch (e: TwilioException) {
            throw e.rethrowAsIOException("Error when getting user role")
        } catch (e: HttpException) {
            Timber.e(e, "Error when getting user type")
            throw IOException(e)
        }
    }
}
