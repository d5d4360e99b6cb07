/*
 * Previews the same three-injury dialog as the non-tablet preview but with isTablet true, so the
 * two layouts can be compared.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.talsatec.views.templateui.utils.ComposeUtils

@Preview(showBackground = true)
@Composable
fun LinkedInjuryDialogPreviewTrue() = LinkedInjuryDialogComposable(
    fullName = "Robin Hale",
    position = "Goalkeeper",
    avatarUrl = "http://test.avatar.com",
    linkedInjuries = List(3) { ComposeUtils.createLinkedInjury() },
    isTablet = true,
    onClickLinkedInjury = {},
    onDismiss = {}
)
