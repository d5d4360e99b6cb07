/*
 * Holds a tile's display value as a nullable string.
 */
package com.talsatec.feature.reports.ui.model

data class TileWidgetDisplayInfo(
    val value: String?
)
