package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.talsatec.views.templateui.utils.ComposeUtils

/**
 * Renders the dialog with three generated injuries and the remaining injury statuses shown, with
 * no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
fun LinkedInjuryDialogPreviewTrue() = LinkedInjuryDialogComposable(
    athleteName = "Robin Hale",
    athletePosition = "Goalkeeper",
    avatarUrl = "http://test.avatar.com",
    linkedInjuryList = List(3) { ComposeUtils.createLinkedInjury() },
    showRemainingInjuryStatuses = true,
    onLinkInjury = {},
    onNegativeClick = {}
)
