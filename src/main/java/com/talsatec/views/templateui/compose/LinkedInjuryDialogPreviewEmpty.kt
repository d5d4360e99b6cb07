/*
 * Previews the linked-injury dialog with an empty injury list and isTablet true, with click and
 * dismiss callbacks that do nothing.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.talsatec.network.api.injury.model.LinkedInjury

@Preview(showBackground = true)
@Composable
fun LinkedInjuryDialogPreviewEmpty() = LinkedInjuryDialogComposable(
    fullName = "Robin Hale",
    position = "Goalkeeper",
    avatarUrl = "http://test.avatar.com",
    linkedInjuries = emptyList<LinkedInjury>(),
    isTablet = true,
    onClickLinkedInjury = {},
    onDismiss = {}
)
