/*
 * Serializable group entry whose staff flag stays mutable while the type and name are fixed.
 */
package com.talsatec.chat.models

import java.io.Serializable

data class KMLChatSquadMemberGroup(
    val groupType: String,
    val groupName: String,
    var isStaffGroup: Boolean
): Serializable
