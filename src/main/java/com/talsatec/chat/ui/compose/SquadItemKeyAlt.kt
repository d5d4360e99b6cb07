/*
 * Turns a per-user key function into one that takes a list index, reading items[index].
 * Out-of-range indexes throw.
 */
package com.talsatec.chat.ui.compose

import com.talsatec.chat.data.local.ConversationSettingsUser

class SquadItemKeyAlt(
    private val key: ((ConversationSettingsUser) -> Any),
    private val items: List<ConversationSettingsUser>,
) : (Int) -> Any {
    override operator fun invoke(index: Int) = key(items[index])
}
