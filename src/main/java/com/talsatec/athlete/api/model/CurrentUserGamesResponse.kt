/*
 * Holds the mutable list of games read from one response body.
 */
package com.talsatec.athlete.api.model

import com.talsatec.athlete.model.Game

import java.util.ArrayList

data class CurrentUserGamesResponse(var games: ArrayList<Game>)
