/*
 * Holds one organisation decoded by Gson, where JSON key id fills orgId and questionGroups, having
 * no annotation, is read under its own camelCase name.
 */
package com.talsatec.data.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Organisation(
	@SerializedName("id") val orgId: Int,
	@SerializedName("intercom_company_id") val intercomCompanyId: String?,
	@SerializedName("created_at") val createdAt: String,
	@SerializedName("updated_at") val updatedAt: String,
	val name: String,
	@SerializedName("thumbnail_logo_url") val thumbnailLogoUrl: String,
	val squads: ArrayList<Squad>?,
	val questionGroups: ArrayList<QuestionGroup>?
) : Serializable
