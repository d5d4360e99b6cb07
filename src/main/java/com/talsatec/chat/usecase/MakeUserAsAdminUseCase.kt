/*
 * Makes a user admin of a channel on the given dispatcher, but only when the current user is staff
 * and the target user is not yet an admin. The admin check uses an identity built from orgId and
 * userId, while the assignment itself gets the bare userId. Twilio and HTTP failures become
 * IOException with the original exception as the cause.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.IUserTypeManager
import com.talsatec.chat.models.UserType
import com.talsatec.chat.utils.KMLNewMessageUtils
import com.twilio.util.TwilioException
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class MakeUserAsAdminUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val isUserChannelAdminUseCase: IsUserChannelAdminUseCase,
    private val assignAdminsUseCase: AssignAdminsUseCase,
    private val userTypeManager: IUserTypeManager,
) {
    @Throws(IOException::class)
    suspend operator fun invoke(
        conversationSid: String,
        orgId: String,
        userId: String,
    ) = withContext(dispatcher) {
        try {
            val isStaff = userTypeManager.getUserType() == UserType.STAFF
            val userConversationId = KMLNewMessageUtils.combineWithPipe(
                orgId = orgId,
                userId = userId,
            )
            // For a non-staff current user this check already returns false, so it is the isStaff
            // test that stops non-staff users from assigning admins.
            val isUserChannelAdmin = isUserChannelAdminUseCase(
                conversationSid = conversationSid,
                userIdentity = userConversationId,
            )
            if (isStaff && !isUserChannelAdmin) {
                assignAdminsUseCase(
                    orgId = orgId,
                    channelSid = conversationSid,
                    adminsToBeAdded = listOf(userId),
                )
            }
        } catch (e: TwilioException) {
            throw IOException("Error when making user as an admin", e)
        } catch (e: HttpException) {
            throw IOException("Error when making user as an admin", e)
        }
    }
}
