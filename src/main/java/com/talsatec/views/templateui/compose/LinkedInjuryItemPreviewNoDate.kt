/*
 * Previews a single unselected linked-injury row whose date is null, covering the missing-date
 * case.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun LinkedInjuryItemPreviewNoDate() {
    LinkedInjuryItemComposable(
        injury = "Ankle lateral ligament",
        date = null,
        selected = false,
    ) {}
}
