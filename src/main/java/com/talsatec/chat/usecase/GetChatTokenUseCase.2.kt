package com.talsatec.chat.usecase

import com.talsatec.chat.data.local.ChatUserData
import com.talsatec.chat.data.network.model.ChatTokenResponse

/**
 * Athlete token wins only when requested and non-null; otherwise the coach token is used.
 */
internal fun ChatTokenResponse.toUserData(isAthleteToken: Boolean) =
    ChatUserData((if(isAthleteToken) athleteToken else null) ?: coachToken, identity)
