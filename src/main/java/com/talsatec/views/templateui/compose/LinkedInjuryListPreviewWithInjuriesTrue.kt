/*
 * Previews the same five-injury list as the non-tablet list preview, but with isTablet true; the
 * trailing lambda ignores clicks.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.talsatec.views.templateui.utils.ComposeUtils

@Preview(showBackground = true)
@Composable
fun LinkedInjuryListPreviewWithInjuriesTrue() {
    LinkedInjuryListComposable(
        linkedInjuries = List(5) { ComposeUtils.createLinkedInjury() },
        isTablet = true,
    ) {}
}
