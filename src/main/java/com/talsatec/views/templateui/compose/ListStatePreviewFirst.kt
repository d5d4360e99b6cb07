/*
 * Previews ListStateWithTooltipView with a ListState holding an end label, items from showItemMap
 * and a tooltip; the trailing lambda does nothing.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun ListStatePreviewFirst() {
    ListStateWithTooltipView(
        listState = ListState(
            endLabel = "2.b",
            items = showItemMap(),
            tooltip = Tooltip("I am a tooltip"),
        ),
    ) {}
}
