/*
 * Names the creator and the target identities of a direct message.
 */
package com.talsatec.chat.models

data class KMLNewDirectMessageParticipant(
    val creator: String,
    val target: String,
)
