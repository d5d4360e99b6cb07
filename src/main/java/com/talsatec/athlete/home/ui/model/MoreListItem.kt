/*
 * Pairs a list entry id with an integer background color and resource ids for its title and icon.
 */
package com.talsatec.athlete.home.ui.model

data class MoreListItem(
    val id: Long,
    val backgroundColor: Int,
    val titleResId: Int,
    val iconResId: Int,
)
