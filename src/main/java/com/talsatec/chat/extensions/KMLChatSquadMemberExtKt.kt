/*
 * Converts a squad member into list-item models and into a new participant. Both item conversions
 * copy userId and the display name trimmed of surrounding whitespace; they differ only in carrying
 * a checked flag or a role type. toNewParticipant builds the identity from orgId and userId
 * through KMLNewMessageUtils.combineWithPipe and uses resultType as the user type.
 */
package com.talsatec.chat.extensions

import com.talsatec.chat.data.local.UserItem
import com.talsatec.chat.data.local.UserRoleItem
import com.talsatec.chat.data.local.UserRoleType
import com.talsatec.chat.models.KMLChatSquadMember
import com.talsatec.chat.models.NewParticipant
import com.talsatec.chat.utils.KMLNewMessageUtils

internal fun KMLChatSquadMember.toUserItem(isChecked: Boolean): UserItem {
    return UserItem(
        userId = this.userId,
        fullName = this.displayName.trim(),
        isChecked = isChecked
    )
}

internal fun KMLChatSquadMember.toUserRoleItem(userRoleType: UserRoleType): UserRoleItem {
    return UserRoleItem(
        userId = this.userId,
        fullName = this.displayName.trim(),
        userRoleType = userRoleType
    )
}

internal fun KMLChatSquadMember.toNewParticipant(orgId: String): NewParticipant {
    return NewParticipant(
        identity = KMLNewMessageUtils.combineWithPipe(orgId, userId),
        userType = this.resultType
    )
}
