/*
 * Team record with an id, a title and subtitle, and a selection flag that defaults to false.
 */
package com.talsatec.network.tso.data.local.model

data class Team(
    val id: Long,
    val title: String,
    val subtitle: String?,
    val isSelected: Boolean = false,
)
