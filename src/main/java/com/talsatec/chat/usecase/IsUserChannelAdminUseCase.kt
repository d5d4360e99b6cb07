/*
 * Decides, on the given dispatcher, whether an identity is admin of a channel. The user type is
 * read first, and the conversation store is asked only for staff. Twilio and HTTP errors are
 * logged and answered with false rather than thrown.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.IUserTypeManager
import com.talsatec.chat.data.network.IConversationStore
import com.talsatec.chat.models.UserType
import com.twilio.util.TwilioException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class IsUserChannelAdminUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val conversationStore: IConversationStore,
    private val userTypeManager: IUserTypeManager,
) {
    suspend operator fun invoke(
        conversationSid: String,
        userIdentity: String,
    ): Boolean = withContext(dispatcher) {
        try {
            // The type comes from the manager without any argument, so it does not depend on
            // userIdentity. Any type other than STAFF yields false without a store call.
            val userType = userTypeManager.getUserType()
            // Only staff users can be channel admins
            if (userType == UserType.STAFF) {
                conversationStore.isAdminOfChannelId(
                    conversationSid = conversationSid,
                    userIdentity = userIdentity,
                )
            } else {
                false
            }
        } catch (e: TwilioException) {
            Timber.e(e, "Error when getting user type")
            false
        } catch (e: HttpException) {
            Timber.e(e, "Error when getting user type")
            false
        }
    }
}
