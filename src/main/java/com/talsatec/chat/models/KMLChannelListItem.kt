package com.talsatec.chat.models

/**
 * Base type for entries of the channel list, such as a single channel item
 */
open class KMLChannelListItem
