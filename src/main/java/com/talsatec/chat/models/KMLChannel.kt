/*
 * Serializable channel record that also serves as a channel-list entry, parsed by Gson with
 * snake_case keys for the unique name, friendly name and attributes. As a data class, its equality
 * and hash cover every constructor property, so changing any var, such as unconsumedMessagesCount,
 * also changes its hash.
 */
package com.talsatec.chat.models

import com.google.gson.annotations.SerializedName
import com.talsatec.chat.data.db.FailedMessage
import java.io.Serializable
import java.util.Date

data class KMLChannel(@SerializedName("unique_name") val uniqueName: String,
                      @SerializedName("friendly_name") var displayName: String,
                      val sid: String = "",
                      var senderIdentity: String,
                      var isDirectMessage: Boolean = false,
                      var unconsumedMessagesCount: Long,
                      var lastMessageDate: String?,
                      @SerializedName("attributes") var kmlChannelAttribute: KMLChannelAttribute? = null,
                      var messageType: WidgetMessageType? = null,
                      var avatarUrl: String? = null,
                      var lastMessageTimestamp: Date? = null,
                      var failedMessage: FailedMessage? = null
): KMLChannelListItem(), Serializable
