/*
 * Holds a screen title and the ordered list of profile items shown under it.
 */
package com.talsatec.feature.profile.ui.model

data class UIProfileDetails(
    val title: String,
    val profileItems: List<UIProfileItem>,
)
