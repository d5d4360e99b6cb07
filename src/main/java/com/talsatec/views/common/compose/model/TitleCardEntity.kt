/*
 * Holds a required title string and an optional, nullable integer icon id.
 */
package com.talsatec.views.common.compose.model

data class TitleCardEntity(
    val iconId: Int?,
    val title: String
)
