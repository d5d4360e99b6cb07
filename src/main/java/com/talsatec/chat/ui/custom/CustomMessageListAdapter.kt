/*
 * Extends the ChatKit messages adapter with three operations: a pass that decides which messages
 * show their author name, an in-place media-attachment update matched by messageIndex, and a
 * listing of the message items. Both updating methods change existing objects and hand the adapter
 * to a callback instead of notifying it themselves.
 */
package com.talsatec.chat.ui.custom

import com.talsatec.chat.models.KMLChatMessage
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessagesListAdapter

@ExcludeFromJacocoGeneratedReport
class CustomMessageListAdapter(
    senderId: String,
    holders: MessageHolders,
    imageLoader: ImageLoader,
    private val isDirectMessage: Boolean
) : MessagesListAdapter<KMLChatMessage>(senderId, holders, imageLoader) {

    fun updateItems(onComplete: (CustomMessageListAdapter) -> Unit) {
        var lastId = ""
        var lastAuthorIsNewDay = false

        // Walks the items in reverse adapter order, and any non-message item, such as a header,
        // sets the new-day flag so the next message shows its name even if the author repeats.
        // Example: A, A, header, A gives true, false, true.
        items.reversed().forEach {
            val item = it.item
            if (item is KMLChatMessage) {
                val user = item.user
                // Hide the name for consecutive messages by the same author, or always in direct messages
                if (item.user.id == lastId && !lastAuthorIsNewDay || isDirectMessage) {
                    user.displayName = false
                } else {
                    lastId = item.user.id
                    lastAuthorIsNewDay = false
                    user.displayName = true
                }
            } else {
                lastAuthorIsNewDay = true
            }
        }
        onComplete.invoke(this)
    }

    fun updateMediaItem(
        updatedMediaMessage: KMLChatMessage,
        onComplete: (CustomMessageListAdapter) -> Unit
    ) {
        // Throws if no message has that messageIndex, and only the attachment field is copied
        // across.
        val updatedMessage =
            this.items.filter { it.item is KMLChatMessage }
                .first { (it.item as KMLChatMessage).messageIndex == updatedMediaMessage.messageIndex }.item as KMLChatMessage
        updatedMessage.kmlMediaAttachment = updatedMediaMessage.kmlMediaAttachment
        onComplete.invoke(this)
    }

    fun getKMLMessages(): List<KMLChatMessage> {
        return items.map { it.item }
            .filterIsInstance<KMLChatMessage>()
    }
}
