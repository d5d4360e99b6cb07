/*
 * Draws a close-icon button that passes each tap to the caller's callback. A dimension resource
 * sets its size, and a string-resource test tag lets UI tests find it. A private wrapper renders
 * it with an empty handler.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.talsatec.views.templateui.R

@Composable
fun DeleteButtonComposable(
    onDeleteClicked: () -> Unit
) {
    // The test tag is applied before size, so tests match the same node that takes the fixed size.
    val modifier = Modifier
        .testTag(stringResource(R.string.test_tag_destruct_btn))
        .size(size = dimensionResource(id = R.dimen.component_label_delete_button_size))
    IconButton(
        onClick = { onDeleteClicked() },
        modifier = modifier,
    ) {
        // The content description comes from a string resource so accessibility services can
        // announce the button. The tint is fixed black, whatever the surrounding theme.
        Icon(
            imageVector = Icons.Outlined.Close,
            contentDescription = stringResource(id = R.string.component_label_delete_button_content_description),
            tint = colorResource(id = R.color.black),
        )
    }
}

@Composable
private fun AddDeleteButtonComposable() {
    DeleteButtonComposable(
        onDeleteClicked = {}
    )
}
