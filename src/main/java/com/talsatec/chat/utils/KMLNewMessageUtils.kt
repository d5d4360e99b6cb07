/*
 * Builds payloads for creating chats and finds existing direct-message channels, using identities
 * of the form org||user. A direct message is named creator__target after the creator's org prefix
 * is stripped, and only the target is listed as a member. A group channel gives each participant a
 * role: the creator is admin, and athletes and staff are ordinary or read-only users depending on
 * two flags. The remaining helpers add, strip, split and join the || separator.
 */
package com.talsatec.chat.utils

import com.talsatec.chat.models.KMLChannel
import com.talsatec.chat.models.KMLChannelMember
import com.talsatec.chat.models.KMLChatSquadMember
import com.talsatec.chat.models.KMLNewChatAttribute
import com.talsatec.chat.models.KMLNewChatPayload
import com.talsatec.chat.models.KMLNewDirectMessageParticipant

object KMLNewMessageUtils {
    private const val DOUBLE_PIPE = "||"
    private const val DOUBLE_UNDERSCORE = "__"

    /**
     * targetId must be a bare numeric id, because toInt throws NumberFormatException otherwise.
     * For example, creator "7||42" and target "99" give the name "42__99" and a single member 99
     * with the role "channel user".
     */
    fun createNewDirectMessage(creatorId: String, targetId: String): KMLNewChatPayload {
        val creator = getUserIdWithoutOrgId(creatorId)
        return KMLNewChatPayload(
            friendlyName = creator + DOUBLE_UNDERSCORE + targetId,
            newChatAttribute = KMLNewChatAttribute(
                directMessageParticipants = KMLNewDirectMessageParticipant(
                    creator = creator,
                    target = targetId
                )
            ),
            members = listOf(KMLChannelMember(userId = targetId.toInt(), channelRole = "channel user"))
        )
    }

    /**
     * Scans the channels in order and returns the first one whose participants match the pair in
     * either direction. It returns null when none match or when attributes are missing. Identities
     * are compared as given, so both sides must use the same prefixed or bare form.
     */
    fun getExistingDirectMessage(
        directMessageList: ArrayList<KMLChannel>,
        userId: String,
        targetId: String
    ): KMLChannel? {
        for (directMessage in directMessageList) {
            if (directMessage.kmlChannelAttribute?.directMessageParticipants?.creator?.identity == targetId && directMessage.kmlChannelAttribute?.directMessageParticipants?.target?.identity == userId) {
                return directMessage
            } else if (directMessage.kmlChannelAttribute?.directMessageParticipants?.creator?.identity == userId && directMessage.kmlChannelAttribute?.directMessageParticipants?.target?.identity == targetId) {
                return directMessage
            }
        }
        return null
    }

    /**
     * The participant whose id equals the creator's id (org stripped) becomes admin whatever its
     * type. Other participants are classified by resultType, ignoring case. Any other type is left
     * out, and every included userId must parse as an Int.
     */
    fun createNewChannel(
        userId: String,
        channelName: String,
        channelDescription: String?,
        participants: ArrayList<KMLChatSquadMember>,
        athleteCanSend: Boolean,
        staffCanSend: Boolean
    ): KMLNewChatPayload {
        val channelMembers = mutableListOf<KMLChannelMember>()
        for (participant in participants) {
            if (getUserIdWithoutOrgId(userId) == participant.userId) {
                channelMembers.add(
                    KMLChannelMember(
                        userId = participant.userId.toInt(),
                        channelRole = "channel admin"
                    )
                )
            } else if (participant.resultType.equals("ATHLETE", ignoreCase = true)) {
                channelMembers.add(
                    createAthleteChannelMember(
                        athleteCanSend,
                        participant.userId.toInt()
                    )
                )
            } else if (participant.resultType.equals("STAFF", ignoreCase = true)) {
                channelMembers.add(
                    createStaffChannelMember(
                        staffCanSend,
                        participant.userId.toInt()
                    )
                )
            }
        }
        val payload = KMLNewChatPayload(
            friendlyName = channelName,
            members = channelMembers
        )
        // The description attribute is set only for a non-null description, so an empty string
        // still creates it.
        if (channelDescription != null) {
            payload.newChatAttribute = KMLNewChatAttribute(
                channelDescription = channelDescription
            )
        }
        return payload
    }

    /**
     * Maps canSend to "channel user", and false to "channel user - readonly".
     */
    internal fun createAthleteChannelMember(canSend: Boolean, userId: Int): KMLChannelMember {
        return KMLChannelMember(userId = userId, channelRole = if (canSend) "channel user" else "channel user - readonly")
    }

    /**
     * Uses exactly the same role mapping as the athlete case.
     */
    internal fun createStaffChannelMember(canSend: Boolean, userId: Int): KMLChannelMember {
        return KMLChannelMember(userId = userId, channelRole = if (canSend) "channel user" else "channel user - readonly")
    }

    /**
     * Adds the prefix only when it is absent: (3, "42") gives "3||42", and "3||42" is returned
     * unchanged.
     */
    fun validateUserId(orgId: Int, userId: String): String {
        return if (userId.contains(DOUBLE_PIPE)) userId else "$orgId$DOUBLE_PIPE$userId"
    }

    /**
     * Keeps the text after the first separator: "3||42" gives "42", and a bare "42" is returned as
     * is.
     */
    fun getUserIdWithoutOrgId(userId: String): String {
        return if (userId.contains(DOUBLE_PIPE)) {
            userId.substringAfter(DOUBLE_PIPE)
        } else userId
    }

    /**
     * Keeps the text before the first separator; without one, the whole string comes back, so "42"
     * gives "42".
     */
    fun getOrgIdWithoutUserId(userIdentity: String): String {
        return userIdentity.substringBefore(DOUBLE_PIPE)
    }

    /**
     * Joins the two parts without checking whether either already contains the separator.
     */
    fun combineWithPipe(orgId: String, userId: String): String {
        return orgId + DOUBLE_PIPE + userId
    }
}
