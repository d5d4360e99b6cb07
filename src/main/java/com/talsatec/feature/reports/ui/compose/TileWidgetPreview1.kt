/*
 * Compose preview of TileComposable showing the "Total hours" tile with the value "500".
 */
package com.talsatec.feature.reports.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun TileWidgetPreview1() {
    TileComposable(title = "Total hours", value = "500")
}
