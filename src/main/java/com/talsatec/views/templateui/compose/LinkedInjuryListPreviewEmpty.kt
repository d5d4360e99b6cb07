/*
 * Previews the linked-injury list with no entries in tablet layout; the trailing lambda is a click
 * handler that does nothing.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.talsatec.network.api.injury.model.LinkedInjury

@Preview(showBackground = true)
@Composable
fun LinkedInjuryListPreviewEmpty() {
    LinkedInjuryListComposable(
        linkedInjuries = emptyList<LinkedInjury>(),
        isTablet = true,
    ) {}
}
