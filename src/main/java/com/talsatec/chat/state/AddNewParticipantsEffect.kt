/*
 * Events from the add-participants flow. One carries an organisation id, a group name and squad
 * members; the other carries a snackbar message after participants are added.
 */
package com.talsatec.chat.state

import com.talsatec.chat.models.KMLChatSquadMember
import com.talsatec.views.common.model.Message

sealed interface AddNewParticipantsEffect {

    data class SquadMember(
        val orgId: String,
        val groupName: String,
        val squadMembers: List<KMLChatSquadMember>,
    ) : AddNewParticipantsEffect

    data class NewParticipantsAdded(
        val snackBarMessage: Message,
    ) : AddNewParticipantsEffect
}
