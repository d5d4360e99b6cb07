/*
 * Compose preview of TileReloadComposable for "Total hours", with a click handler that does
 * nothing.
 */
package com.talsatec.feature.reports.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun TileWidgetPreview6() {
    TileReloadComposable(title = "Total hours", onClick = {})
}
