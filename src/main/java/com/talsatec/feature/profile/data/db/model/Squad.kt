/*
 * Holds a squad's id and name together with its owning organisation's id and name.
 */
package com.talsatec.feature.profile.data.db.model

data class Squad(
    val id: Int,
    val name: String,
    val organisationId: Int,
    val organisationName: String,
)
