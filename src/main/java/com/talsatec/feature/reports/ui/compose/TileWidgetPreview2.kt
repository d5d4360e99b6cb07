/*
 * Compose preview of TileComposable with a longer title, to check how "Total sessions activities"
 * lays out.
 */
package com.talsatec.feature.reports.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun TileWidgetPreview2() {
    TileComposable(
        title = "Total sessions activities",
        value = "165"
    )
}
