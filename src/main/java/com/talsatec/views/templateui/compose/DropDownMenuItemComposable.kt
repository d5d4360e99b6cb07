/*
 * Draws one row of a dropdown menu as a Material DropdownMenuItem and shows whether it is selected
 * by changing its colors. Two previews render the selected and unselected looks. Every row carries
 * the MenuItem test tag, so UI tests can find rows by that tag.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview

import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

@Composable
fun DropDownMenuItemComposable(
    text: String,
    selected: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {

    // Selection flips both colors together: a selected row gets a grey_100_10 background with
    // white text, and an unselected row gets a white background with grey_300 text. Padding on all
    // sides comes from dropdown_menu_box_padding.
    DropdownMenuItem(
        onClick = onClick,
        modifier = Modifier
            .testTag(DropDownMenuTestTag.MenuItem.tag)
            .background(if (selected) colorResource(R.color.grey_100_10) else Color.White),
        enabled = enabled,
        contentPadding = PaddingValues(dimensionResource(R.dimen.dropdown_menu_box_padding)),
    ) {
        Text(
            text = text,
            color = colorResource(if (selected) R.color.white else R.color.grey_300),
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewDropDownMenuItemComposableSelected() {
    DropDownMenuItemComposable(text = "Moderna", selected = true, onClick = {})
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewDropDownMenuItemComposableUnselected() {
    DropDownMenuItemComposable(text = "Moderna", selected = false, onClick = {})
}
