/*
 * Squad with an organisation id and its athletes, Java-serializable.
 */
package com.talsatec.data.common.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Squad(
    @Expose
    val id: Int,
    @Expose
    val name: String,
    @Expose
    @SerializedName("organisation_id")
    val organisationId: Int,
    var athletes: List<Athlete>,
) : Serializable
