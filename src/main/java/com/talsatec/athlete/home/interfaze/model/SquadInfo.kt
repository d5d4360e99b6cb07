/*
 * Pairs an org id with a squad id, marked stable for Compose.
 */
package com.talsatec.athlete.home.interfaze.model

import androidx.compose.runtime.Stable

@Stable
internal data class SquadInfo(
    val orgId: Int,
    val squadId: Int,
)
