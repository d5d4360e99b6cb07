/*
 * Channel list item for a selected member, with squads starting null.
 */
package com.talsatec.chat.models

class KMLChatSelectedSquadMember(
    val userId: String,
    val name: String,
    var squads: String? = null
): KMLChannelListItem()
