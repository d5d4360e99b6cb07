/*
 * Top-bar display values, each defaulting to an empty string or false.
 */
package com.talsatec.feature.forms.ui.model

data class FormTopBar(
    val formTitle: String = "",
    val athleteFullName: String = "",
    val examinerAvatarUrl: String = "",
    val showAthleteFullName: Boolean = false
)
