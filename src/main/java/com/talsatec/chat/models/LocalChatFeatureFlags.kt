/*
 * Local chat feature switches, each off unless set true.
 */
package com.talsatec.chat.models

data class LocalChatFeatureFlags(
    val isAddMembersAllowed: Boolean = false,
    val isForceOnChatModuleAvailable: Boolean = false,
)
