/*
 * Channel actions with string codes.
 */
package com.talsatec.chat.data.local

enum class ChannelAction(val type: String) {
    CREATE_CHANNEL("create_channel"),
    ADD_PARTICIPANTS("add_participants");

    companion object {
        /**
         * Null or unknown types fall back to CREATE_CHANNEL.
         */
        fun fromType(type: String?): ChannelAction =
            entries.associateBy { it.type }[type] ?: CREATE_CHANNEL
    }
}
