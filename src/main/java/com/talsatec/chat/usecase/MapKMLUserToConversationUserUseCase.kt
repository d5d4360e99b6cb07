/*
 * Builds the settings-screen entry for one conversation participant on the injected dispatcher. It
 * combines the participant's admin status with the canMakeAsAdmin and canRemove extension flags
 * and picks a right-side action for the member list. Other participants' admin status comes from
 * IsUserChannelAdminUseCase. A TwilioException raised anywhere in the mapping reaches callers as
 * an IOException, with the original as its cause.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.local.ConversationSettingsUser
import com.talsatec.chat.data.local.ConversationType
import com.talsatec.chat.data.local.SquadMemberListConfiguration.RightAction.ChevronIcon
import com.talsatec.chat.data.local.SquadMemberListConfiguration.RightAction.ShowAdminLabel
import com.talsatec.chat.extensions.canMakeAsAdmin
import com.talsatec.chat.extensions.canRemove
import com.talsatec.chat.models.KMLConversationParticipant
import com.twilio.util.TwilioException
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class MapKMLUserToConversationUserUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val isUserChannelAdminUseCase: IsUserChannelAdminUseCase
) {

    suspend operator fun invoke(
        conversationSid: String,
        isOwnParticipantAdmin: Boolean,
        participant: KMLConversationParticipant,
        conversationType: ConversationType
    ): ConversationSettingsUser = withContext(dispatcher) {
        try {
            // The own participant's admin state is already known, others are looked up.
            val isUserAdmin = if (participant.isOwnParticipant) {
                isOwnParticipantAdmin
            } else {
                isUserChannelAdminUseCase(conversationSid, participant.identity)
            }
            ConversationSettingsUser(
                friendlyName = participant.friendlyName,
                identity = participant.identity,
                isAdmin = isUserAdmin,
                canMakeAsAdmin = participant.canMakeAsAdmin(conversationType, isOwnParticipantAdmin),
                canRemove = participant.canRemove(conversationType, isOwnParticipantAdmin),
                rightAction = if (isUserAdmin) {
                    // An admin participant always gets the admin label, whatever the caller's role
                    // or the conversation type.
                    ShowAdminLabel
                } else if (isOwnParticipantAdmin) {
                    // Only when the caller is admin and the participant is not does the type
                    // matter. This when is exhaustive, so a new ConversationType value must be
                    // handled here to compile.
                    when (conversationType) {
                        ConversationType.DIRECT_MESSAGE -> ChevronIcon(false)
                        // For example, an admin viewing a non-admin gets ChevronIcon(true) in a
                        // CHANNEL but ChevronIcon(false) in a DIRECT_MESSAGE.
                        ConversationType.CHANNEL -> ChevronIcon(true)
                    }
                } else {
                    ChevronIcon(false)
                }
            )
        } catch (e: TwilioException) {
            throw IOException("Error when mapping kml user to conversation user", e)
        }
    }
}
