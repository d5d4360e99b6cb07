/*
 * Wraps the JSON array under the games key as game records.
 */
package com.talsatec.data.common.model

import com.google.gson.annotations.SerializedName

data class GamesResponse(@SerializedName("games") val games: ArrayList<Game>)
