/*
 * The top-level athlete profile, whose sections are read from the JSON "profile_items" array.
 */
package com.talsatec.feature.profile.data.model

import com.google.gson.annotations.SerializedName

data class AthleteProfile(
    val id: Int,
    @SerializedName("profile_items") val profileSections: List<Section>,
)
