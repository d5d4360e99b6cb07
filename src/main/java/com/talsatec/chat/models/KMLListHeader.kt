package com.talsatec.chat.models

/**
 * Header for common interface including conversations and channels
 */
class KMLListHeader (
    var headerText: String
) : KMLChannelListItem()
