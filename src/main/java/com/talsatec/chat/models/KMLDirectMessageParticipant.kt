/*
 * Pairs the target and creator details of one direct message.
 */
package com.talsatec.chat.models

import java.io.Serializable

data class KMLDirectMessageParticipant (
    val target: KMLDirectMessageParticipantDetail,
    val creator: KMLDirectMessageParticipantDetail
) : Serializable
