/*
 * Previews the linked-injury dialog in its non-tablet layout, filled with injuries built by
 * ComposeUtils.createLinkedInjury, with no-op callbacks.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.talsatec.views.templateui.utils.ComposeUtils

@Preview(showBackground = true)
@Composable
fun LinkedInjuryDialogPreviewFalse() = LinkedInjuryDialogComposable(
    fullName = "Robin Hale",
    position = "Goalkeeper",
    avatarUrl = "http://test.avatar.com",
    linkedInjuries = List(3) { ComposeUtils.createLinkedInjury() },
    isTablet = false,
    onClickLinkedInjury = {},
    onDismiss = {}
)
