/*
 * Decides, on the injected dispatcher, whether the given user may add members to a conversation. A
 * local feature flag gates everything first. Then the conversation type chooses the rule: direct
 * messages never allow it, and channels allow it only for staff users whom the admin check
 * accepts.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.IUserTypeManager
import com.talsatec.chat.data.local.ConversationType
import com.talsatec.chat.models.LocalChatFeatureFlags
import com.talsatec.chat.models.UserType
import com.talsatec.chat.utils.KMLNewMessageUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.IOException
import javax.inject.Inject

class IsAddMembersAllowedUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val localChatFeatureFlags: LocalChatFeatureFlags,
    private val isConversationAdminUserUseCase: IsConversationAdminUserUseCase,
    private val getConversationTypeUseCase: GetConversationTypeUseCase,
    private val userTypeManager: IUserTypeManager
) {
    @Throws(IOException::class)
    suspend operator fun invoke(conversationSid: String, orgId: String, userId: String) = withContext(dispatcher) {
        if (!localChatFeatureFlags.isAddMembersAllowed) {
            return@withContext false
        }
        // The `when` is the block's result and has no else branch, so a new ConversationType value
        // needs its own case here.
        when (getConversationTypeUseCase(conversationSid)) {
            ConversationType.DIRECT_MESSAGE -> {
                false
            }

            ConversationType.CHANNEL -> {
                // Only staff users who administer the conversation may add members
                val isStaffUser = userTypeManager.getUserType() == UserType.STAFF
                if (isStaffUser) {
                    // The admin check takes the org and user ids joined by a pipe, and any
                    // IOException it throws propagates to this caller.
                    val isAdminUser = isConversationAdminUserUseCase.invoke(conversationSid, KMLNewMessageUtils.combineWithPipe(orgId, userId))
                    isAdminUser
                } else {
                    false
                }
            }
        }
    }
}
