/*
 * Gson-deserialised wrapper for the JSON organisations array of sharing organisations.
 */
package com.talsatec.data.common.model.sharing

import com.google.gson.annotations.SerializedName

data class SharingOrganisationResponse(
    @SerializedName("organisations") val organisations: List<SharingOrganisation>
)
