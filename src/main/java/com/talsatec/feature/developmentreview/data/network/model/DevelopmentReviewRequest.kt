/*
 * Gson model that carries one athlete id under the athlete_id key.
 */
package com.talsatec.feature.developmentreview.data.network.model

import com.google.gson.annotations.SerializedName

data class DevelopmentReviewRequest(
    @SerializedName("athlete_id")
    val athleteId: Long
)
