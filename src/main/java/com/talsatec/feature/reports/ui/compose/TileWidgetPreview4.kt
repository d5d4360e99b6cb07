/*
 * Compose preview of TileComposable passing a null value, to show how the tile renders without
 * one.
 */
package com.talsatec.feature.reports.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun TileWidgetPreview4() {
    TileComposable(title = "Total hours", value = null)
}
