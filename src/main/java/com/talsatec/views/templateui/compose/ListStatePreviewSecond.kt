/*
 * Previews ListStateWithoutTooltipView with a ListState that sets only a start label and items
 * from showItemMap; other fields keep their defaults.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun ListStatePreviewSecond() {
    ListStateWithoutTooltipView(
        listState = ListState(
            startLabel = "1.a",
            items = showItemMap(),
        ),
    ) {}
}
