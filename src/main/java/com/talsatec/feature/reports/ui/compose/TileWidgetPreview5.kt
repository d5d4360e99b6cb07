/*
 * Compose preview of TileComposable combining the longer title with a null value.
 */
package com.talsatec.feature.reports.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun TileWidgetPreview5() {
    TileComposable(
        title = "Total sessions activities",
        value = null
    )
}
