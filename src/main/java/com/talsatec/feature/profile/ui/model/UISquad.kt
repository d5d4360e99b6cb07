/*
 * Pairs a squad with its organisation, plus a selection flag that defaults to false.
 */
package com.talsatec.feature.profile.ui.model

data class UISquad(
    val squadId: Int,
    val squadName: String,
    val organisationId: Int,
    val organisationName: String,
    val isSelected: Boolean = false,
)
