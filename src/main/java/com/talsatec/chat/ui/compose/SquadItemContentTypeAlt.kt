/*
 * Turns a per-user content-type function into one that takes a list index and reads items[index].
 * Indexes outside items throw.
 */
package com.talsatec.chat.ui.compose

import com.talsatec.chat.data.local.ConversationSettingsUser

class SquadItemContentTypeAlt(
    private val contentType: (ConversationSettingsUser) -> Any?,
    private val items: List<ConversationSettingsUser>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int) = contentType(items[index])
}
