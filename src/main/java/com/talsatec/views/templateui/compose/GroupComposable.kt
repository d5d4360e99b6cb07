/*
 * Draws a group heading as a full-width coloured band holding a bold, larger ComponentLabel, with
 * an optional spacer above it. Sizes, the default colour and the test tag all come from resources.
 * The previews show each combination of the optional and deletable flags.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.views.templateui.R

/**
 * The deletable flag is passed to ComponentLabel as both deletable and deleteEnabled, so a
 * deletable title always has its delete action enabled. The default onDelete does nothing.
 */
@Composable
internal fun GroupTitle(
    text: String,
    color: Color = colorResource(id = R.color.grey),
    optional: Boolean,
    deletable: Boolean = false,
    showTopSpacer: Boolean = true,
    onDelete: () -> Unit = { }
) {
    // The spacer sits outside the coloured background, so it leaves an uncoloured gap of
    // group_title_padding above the band.
    if (showTopSpacer) {
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.group_title_padding)))
    }
    // Background comes before padding in the modifier chain, so the colour fills the padded area
    // too.
    Row(
        modifier = Modifier
            .background(color)
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.form_edge_horz_padding),
                top = dimensionResource(id = R.dimen.group_title_padding),
                end = dimensionResource(R.dimen.form_edge_horz_padding),
                bottom = dimensionResource(id = R.dimen.group_title_padding)
            )
            .testTag(stringResource(R.string.group_title_test_tag)),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The dimension's dp number is reused as sp, so a 20dp resource gives 20.sp text, which
        // follows the user's font scale.
        ComponentLabel(
            text = text,
            optional = optional,
            deletable = deletable,
            textSize = dimensionResource(id = R.dimen.group_title_text_size).value.sp,
            fontWeight = FontWeight.Bold,
            deleteEnabled = deletable,
            onDelete = onDelete
        )
    }
}

/**
 * The previews use the default colour and keep the top spacer.
 */
@Preview
@Composable
private fun GroupTitlePreview() {
    GroupTitle(
        "Group Title",
        optional = false
    )
}

@Preview
@Composable
private fun GroupTitleOptionalPreview() {
    GroupTitle(
        "Group Title",
        optional = true
    )
}

@Preview
@Composable
private fun GroupTitleDeletablePreview() {
    GroupTitle(
        "Group Title",
        optional = false,
        deletable = true
    )
}

@Preview
@Composable
private fun GroupTitleOptionalAndDeletablePreview() {
    GroupTitle(
        "Group Title",
        optional = true,
        deletable = true
    )
}
