/*
 * Adapts a chat user to ChatKit's IUser so its name and identity can be shown.
 */
package com.talsatec.chat.models

import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.stfalcon.chatkit.commons.models.IUser

@ExcludeFromJacocoGeneratedReport
data class KMLChatUser (
    private val name: String = "",
    private val identity: String,
    internal var nameColour: Int? = null,
    internal var displayName: Boolean = true
) : IUser {

    override fun getName(): String = name

    /**
     * ChatKit's id is identity, the only constructor value without a default.
     */
    override fun getId(): String = identity

    override fun getAvatar(): String? = null
}
