/*
 * Chat message model for the ChatKit IMessage and image interfaces, which also carries read
 * receipts and the channel member count.
 */
package com.talsatec.chat.models

import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.MessageContentType
import java.util.ArrayList
import java.util.Date

data class KMLChatMessage(
    private val id: String,
    private var text: String?,
    private var user: KMLChatUser,
    private val createdAt: Date,
    var messageIndex: Long,
    var readReceiptList: ArrayList<KMLConversationParticipant> = arrayListOf(),
    var channelMemberCount: Int = 0
) : IMessage, MessageContentType.Image {

    /**
     * This is declared outside the constructor, so image and kmlMediaAttachment are left out of
     * the data class's equals, hashCode and copy.
     */
    internal var image: Any? = null

    override fun getId(): String = id

    override fun getUser(): KMLChatUser = user

    override fun getCreatedAt(): Date = createdAt

    /**
     * A URL is returned only when both image and kmlMediaAttachment are set, so setImage(null)
     * hides the attachment URL.
     */
    override fun getImageUrl(): String? {
        if (image != null && kmlMediaAttachment != null) {
            return kmlMediaAttachment!!.contentUrl
        }
        return null
    }

    override fun getText(): String? = text

    fun setText(text: String) {
        this.text = text
    }

    fun setImage(image: MessageContentType.Image?) {
        this.image = image
    }

    internal var kmlMediaAttachment: KMLMediaAttachment? = null

}
