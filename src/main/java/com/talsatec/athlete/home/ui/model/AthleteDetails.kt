/*
 * Holds an athlete's profile fields. An unset athlete has id -1 and an empty first name.
 */
package com.talsatec.athlete.home.ui.model

data class AthleteDetails(
    val id: Int = -1,
    val avatarUrl: String? = null,
    val firstName: String = "",
    val avatarInitials: String? = null,
    val orgId: Int? = null,
)
