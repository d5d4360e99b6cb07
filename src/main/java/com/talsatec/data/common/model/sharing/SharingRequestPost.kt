/*
 * Gson-serialised body mapping the organisation id, consent flag and leave time to snake_case JSON
 * keys.
 */
package com.talsatec.data.common.model.sharing

import com.google.gson.annotations.SerializedName

data class SharingRequestPost(
    @SerializedName("trial_organisation_id") val orgId: Int,
    @SerializedName("data_sharing_consent_given") val sharingConsentGiven: Boolean,
    @SerializedName("left_at") val leftAt: String
)
