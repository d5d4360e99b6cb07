/*
 * Enumerates three grid sizes; GridViewDisplayOptionEntity pairs each one with an icon.
 */
package com.talsatec.views.common.compose.model

enum class AthleteGridViewSize {
    SMALL,
    MEDIUM,
    LARGE
}
