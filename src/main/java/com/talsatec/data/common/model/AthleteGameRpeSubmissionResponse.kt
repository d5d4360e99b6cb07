/*
 * Unwraps the Game object found under the JSON key game.
 */
package com.talsatec.data.common.model

import com.google.gson.annotations.SerializedName

data class AthleteGameRpeSubmissionResponse(@SerializedName("game") val game: Game)
