/*
 * Carries a person's name parts, each read by Gson from the JSON key in its SerializedName
 * annotation; only the middle name is declared nullable, so it may be absent.
 */
package com.talsatec.network.tso.data.network.model

import com.google.gson.annotations.SerializedName
import com.talsatec.network.common.testing.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
data class IdentityNameData(
    @SerializedName("Id")
    val id: Long,
    @SerializedName("Forename")
    val forename: String,
    @SerializedName("MiddleName")
    val middleName: String?,
    @SerializedName("Surname")
    val surname: String,
    @SerializedName("OfficialName")
    val officialName: String
)
