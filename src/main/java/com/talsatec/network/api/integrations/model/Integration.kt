/*
 * Describes one third-party integration, with Gson mapping snake_case JSON keys onto these fields.
 */
package com.talsatec.network.api.integrations.model

import com.google.gson.annotations.SerializedName
import com.talsatec.network.common.testing.ExcludeFromJacocoGeneratedReport

/**
 * Some names differ from their keys: third_party_source_identifier fills thirdPartySourceName,
 * allow_athlete_app_auth fills allowIntegration, and "authenticated?" keeps its question mark;
 * only redirectURL is nullable.
 */
@ExcludeFromJacocoGeneratedReport
data class Integration(
    val id: Long,
    @SerializedName("organisation_id") val orgId: Int,
    @SerializedName("squad_id") val squadId: Int,
    @SerializedName("third_party_source_id") val thirdPartySourceId: Int,
    @SerializedName("display_name") val displayName: String,
    @SerializedName("third_party_source_identifier") val thirdPartySourceName: String,
    @SerializedName("redirect_url") val redirectURL: String?,
    @SerializedName("allow_athlete_app_auth") val allowIntegration: Boolean,
    @SerializedName("authenticated?") val isAuthenticated: Boolean
)
