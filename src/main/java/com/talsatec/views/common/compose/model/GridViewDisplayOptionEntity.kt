/*
 * Immutable pairing of an integer icon id with one AthleteGridViewSize value.
 */
package com.talsatec.views.common.compose.model

data class GridViewDisplayOptionEntity(
    val iconId: Int,
    val athleteGridViewSize: AthleteGridViewSize
)
