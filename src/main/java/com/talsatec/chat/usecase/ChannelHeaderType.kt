/*
 * Models a channel header for all squads or for one named squad, each carrying the channel action
 * it offers.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.local.ChannelAction

sealed class ChannelHeaderType(open val channelAction: ChannelAction) {
    data object AllSquads : ChannelHeaderType(ChannelAction.CREATE_CHANNEL)
    data class SingleSquad(override val channelAction: ChannelAction = ChannelAction.CREATE_CHANNEL,
        val squadName: String) :
        ChannelHeaderType(ChannelAction.CREATE_CHANNEL)
}
