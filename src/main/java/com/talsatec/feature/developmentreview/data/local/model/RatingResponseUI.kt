/*
 * Holds an optional rating value and comment, keyed by a per-instance random UUID.
 */
package com.talsatec.feature.developmentreview.data.local.model

import java.util.UUID

data class RatingResponseUI(
    val uuid: UUID = UUID.randomUUID(),
    val value: Int? = null,
    val comment: String? = null,
)
