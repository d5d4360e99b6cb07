/*
 * Gson-mapped OAuth configuration record in which JSON "id" maps to databaseId and "identifier"
 * maps to identityProvider, while orgId is read as an Int.
 */
package com.talsatec.network.api.sso.model

import com.google.gson.annotations.SerializedName
import com.talsatec.network.common.testing.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
data class OauthConfig(
    @SerializedName("app_type")
    val appType: String,
    @SerializedName("client_id")
    val clientId: String,
    @SerializedName("id")
    val databaseId: Int,
    @SerializedName("issuer")
    val issuer: String,
    @SerializedName("organisation_id")
    val orgId: Int,
    @SerializedName("identifier")
    val identityProvider: String
)
