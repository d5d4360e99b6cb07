/*
 * Identifies a club by its numeric id and name, read from the JSON keys Id and Name.
 */
package com.talsatec.network.tso.data.network.model

import com.google.gson.annotations.SerializedName
import com.talsatec.network.common.testing.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
data class TsoClub(
    @SerializedName("Id")
    val id: Long,
    @SerializedName("Name")
    val name: String,
)
