/*
 * Gson-mapped squad record; its id is what Dated.squadId falls back to when squad_id is 0.
 */
package com.talsatec.network.api.trainingandgames.model

import com.google.gson.annotations.SerializedName

data class Squad (
    var id: Int,
    var name: String,
    @SerializedName("organisation_id")
    var organisationId: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
