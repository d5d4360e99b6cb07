/*
 * Base for Gson-mapped records holding an id, timestamps, organisation and squad, with subclasses
 * supplying a type string. Equality and hashing use only id, so records sharing an id match
 * regardless of other fields.
 */
package com.talsatec.network.api.trainingandgames.model

import com.google.gson.annotations.SerializedName

abstract class Dated  {

    var id: Int = 0

    @SerializedName("created_at")
    var createdAt: String?=null

    @SerializedName("updated_at")
    var updatedAt: String?=null

    @SerializedName("occurred_at")
    var occurredAt: String?=null

    open @SerializedName("organisation_id")
    var organisationId: Int=0

    open var squad: Squad? = null
    open @SerializedName("squad_id")
    var squadId: Int = 0
        get() {
            // Falls back to the nested squad's id when no squad id was set
            var id = field
            // Example: squadId 0 with squad id 5 returns 5; a nonzero squadId wins.
            if (id == 0 && squad != null) {
                id = squad!!.id
            }
            return id
        }



    abstract val type: String

    override fun equals(other: Any?): Boolean {
        if (other is Dated) {
            return other.id == id
        }
        return false
    }

    override fun hashCode(): Int {
        return id
    }
}
