/*
 * Holds one athlete's two ids, avatar URL, name, position and status as a single value.
 */
package com.talsatec.views.templateui.model

import com.talsatec.views.templateui.compose.AthleteItemStatus

data class AthleteItem(
    val id: Int,
    val userId: Int,
    val avatarUrl: String,
    val fullName: String,
    val position: String,
    val status: AthleteItemStatus
)
