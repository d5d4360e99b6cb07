/*
 * Numeric limits for new chats: minimum participants, maximum users fetched together.
 */
package com.talsatec.chat.constants

object NewChatConstants {

    const val MIN_PARTICIPANTS = 1

    const val MAX_FETCH_USERS_SIMULTANEOUSLY = 100
}
