/*
 * Reports whether a user administers a conversation, on the injected dispatcher. A true result
 * from isAdmin short-circuits the per-channel lookup; otherwise the channel-admin use case
 * decides.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.extensions.isAdmin
import com.talsatec.chat.utils.rethrowAsIOException
import com.twilio.util.TwilioException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

class IsConversationAdminUserUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val isUserChannelAdminUseCase: IsUserChannelAdminUseCase
) {

    @Throws(IOException::class)
    suspend operator fun invoke(
        conversationSid: String,
        userId: String
    ) = withContext(dispatcher) {
        try {
            if (isAdmin()) true else isUserChannelAdminUseCase(conversationSid, userId)
        } catch (e: TwilioException) {
            throw e.rethrowAsIOException("Error when getting user role")
        } catch (e: HttpException) {
            Timber.e(e, "Error when getting user role")
            throw IOException(e)
        }
    }
}
