/*
 * Two athlete item status kinds, each carrying a visibility flag defaulting to true.
 */
package com.talsatec.views.templateui.compose

sealed interface AthleteItemStatus {
    data class Baseline(val isVisible: Boolean = true) : AthleteItemStatus
    data class Completed(val isVisible: Boolean = true) : AthleteItemStatus
}
