/*
 * Holds the inputs for creating a channel: organisation, sender, name, description, member roles
 * and send permissions.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.local.UserRoleItem

data class NewChannel(
    val orgId: Int,
    val senderUserId: String,
    val channelName: String,
    val channelDescription: String,
    val userRoleItems: List<UserRoleItem>,
    val athleteCanSend: Boolean,
    val staffCanSend: Boolean
)
