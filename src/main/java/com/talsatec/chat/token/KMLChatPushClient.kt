/*
 * Lists the two push client kinds, coach and athlete, as Serializable values.
 */
package com.talsatec.chat.token

import java.io.Serializable

enum class KMLChatPushClient : Serializable {
    COACH, ATHLETE
}
