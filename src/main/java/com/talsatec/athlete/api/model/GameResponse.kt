package com.talsatec.athlete.api.model

import com.talsatec.athlete.model.Game

/**
 * Data class for representing response with Game
 * @see Game
 */
data class GameResponse (val game: Game)
