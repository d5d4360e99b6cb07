/*
 * Previews the linked-injury list in non-tablet layout with five injuries from
 * ComposeUtils.createLinkedInjury; the trailing lambda ignores clicks.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.talsatec.views.templateui.utils.ComposeUtils

@Preview(showBackground = true)
@Composable
fun LinkedInjuryListPreviewWithInjuries() {
    LinkedInjuryListComposable(
        linkedInjuries = List(5) { ComposeUtils.createLinkedInjury() },
        isTablet = false,
    ) {}
}
