package com.talsatec.network.api.trainingandgames.model

/**
 * Constructs a game RPE body for rpe requests
 */
data class GameRPEBody(val game: GameRPE)
