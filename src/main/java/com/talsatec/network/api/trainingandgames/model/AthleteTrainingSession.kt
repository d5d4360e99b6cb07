/*
 * Holds a single training session id, which defaults to 0.
 */
package com.talsatec.network.api.trainingandgames.model

data class AthleteTrainingSession(val id: Int = 0)
