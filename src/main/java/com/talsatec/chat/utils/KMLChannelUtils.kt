/*
 * Filters a mixed channel list down to direct-message channels and fills a KMLChannel from its
 * attribute JSON: the direct-message flag, a display name taken from the other participant, the
 * avatar URL and the parsed attribute object. The JSON keys and the direct type value are kept in
 * ChannelTypes.
 */
package com.talsatec.chat.utils

import com.google.gson.Gson
import com.talsatec.chat.models.KMLChannel
import com.talsatec.chat.models.KMLChannelAttribute
import com.talsatec.chat.models.KMLChannelListItem
import com.talsatec.chat.models.KMLDirectMessageParticipant
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import org.json.JSONException
import org.json.JSONObject

@ExcludeFromJacocoGeneratedReport
object KMLChannelUtils {

        /**
         * A null list yields a new empty list; otherwise items that are not KMLChannel or not
         * direct are dropped, and the rest go into a fresh ArrayList.
         */
        fun getDirectMessages(listItems: List<KMLChannelListItem>?): ArrayList<KMLChannel> {
            var directMessages: ArrayList<KMLChannel> = ArrayList()
                        return if(listItems!= null) {
                                ArrayList(listItems.filterIsInstance<KMLChannel>().filter { it.isDirectMessage })
                        }else{
                                    directMessages
                        }
        }

        @Throws(JSONException::class)
        fun handleChannelAttributes(kmlChannel: KMLChannel, attributeJSON: JSONObject) {

                    var kmlAttribute:KMLChannelAttribute? = null;
                          // Without a channelType key nothing is parsed and the channel's
                          // attribute is set to null, replacing any earlier value.
                          if (attributeJSON.has(ChannelTypes.CHANNEL_TYPE)) {
                                             // The match ignores case, so direct or Direct also
                                             // marks a direct message.
                                             kmlChannel.isDirectMessage = (attributeJSON.getString(ChannelTypes.CHANNEL_TYPE).equals(
                                                       ChannelTypes.CHANNEL_DIRECT, true))
                                   var attribute = Gson().fromJson(attributeJSON.toString(), KMLChannelAttribute::class.java)
                                                     if(kmlChannel.isDirectMessage){
                                                                           val participants: KMLDirectMessageParticipant? = attribute.directMessageParticipants;
                                                                                                     if(participants != null){
                                                                                                                                         // Shows the other party: when the creator's identity
                                                                                                                                         // equals the channel's senderIdentity the target's
                                                                                                                                         // friendly name is used, else the creator's.
                                                                                                                                         kmlChannel.displayName = if (participants.creator.identity == kmlChannel.senderIdentity) participants.target.friendlyName else participants.creator.friendlyName
                                                                                                     }
                                                     }
                                             // When the key is absent, avatarUrl keeps whatever it
                                             // held.
                                             if (attributeJSON.has(ChannelTypes.CHANNEL_AVATAR_URL)) {
                                                                kmlChannel.avatarUrl = JSONObject(attributeJSON.toString()).getString(ChannelTypes.CHANNEL_AVATAR_URL)
                                             }
                                       kmlAttribute = attribute;
                           }
                      kmlChannel.kmlChannelAttribute = kmlAttribute;
        }

    object ChannelTypes {
                   const val CHANNEL_AVATAR_URL: String = "channelAvatarUrl"
                   const val CHANNEL_DIRECT: String = "DIRECT"
                   const val CHANNEL_TYPE: String = "channelType"
    }
}
