/*
 * Gson model for a development review plan, with lowercase id and name keys.
 */
package com.talsatec.feature.developmentreview.data.network.model

import com.google.gson.annotations.SerializedName

data class DevelopmentReviewPlans(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String
)
