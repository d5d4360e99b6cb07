/*
 * Request or response model pairing a numeric metadata value with its type ID.
 */
package com.talsatec.network.api.trainingandgames.model

data class TrainingSessionMetaData(
  val value: Float,
  val athleteTrainingSessionMetadataTypeID: Int
)
