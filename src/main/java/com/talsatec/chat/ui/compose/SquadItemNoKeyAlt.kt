package com.talsatec.chat.ui.compose

import com.talsatec.chat.data.local.ConversationSettingsUser

// Default content type: no type for any item.
object SquadItemNoKeyAlt : (ConversationSettingsUser) -> Any? {
    /**
     * The user argument is ignored. The result never depends on it.
     */
    override operator fun invoke(item: ConversationSettingsUser) = null
}
