/*
 * Compose preview of TileReloadComposable with the longer title and a no-op click handler, to
 * check its layout.
 */
package com.talsatec.feature.reports.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun TileWidgetPreview7() {
    TileReloadComposable(
        title = "Total sessions activities",
        onClick = {}
    )
}
