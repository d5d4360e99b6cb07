/*
 * Previews a single linked-injury row in its selected state, with both injury name and date set;
 * clicks do nothing.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun LinkedInjuryItemPreviewSelected() {
    LinkedInjuryItemComposable(
        injury = "Ankle lateral ligament",
        date = "1 Jun 2023",
        selected = true,
    ) {}
}
