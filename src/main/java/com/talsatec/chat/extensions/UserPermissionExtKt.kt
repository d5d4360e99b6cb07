/*
 * Checks the current user's messaging permissions by key through UserPermissionController.
 * Creating channels is allowed when the user may create either a direct message or a private
 * channel.
 */
package com.talsatec.chat.extensions

import com.talsatec.network.userpermissions.UserPermissionController

internal fun canCreateDirectMessage(): Boolean =
    UserPermissionController.userHasPermission("create-direct-message")

internal fun canCreatePrivateChannel(): Boolean =
    UserPermissionController.userHasPermission("create-private-channel")

internal fun canCreateChannels(): Boolean =
    canCreateDirectMessage() || canCreatePrivateChannel()

internal fun isAdmin(): Boolean =
    UserPermissionController.userHasPermission("messaging-admin")
