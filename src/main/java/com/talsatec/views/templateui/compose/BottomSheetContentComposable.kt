/*
 * Draws a bottom sheet's content: a grey panel with a fixed height and rounded top corners. It
 * holds a header row with a one-line title and a close button, then a gap, then the description.
 * The size, font size and corner radius default to dimension resources, and callers can override
 * them. The close button passes taps straight to onDismiss, so the caller decides how the sheet is
 * hidden.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.R

/**
 * The defaults are read from resources during composition; title, description and onDismiss have
 * no defaults and must be supplied.
 */
@Composable
internal fun BottomSheetContentComposable(
    height: Dp = dimensionResource(id = R.dimen.org_id_login_bottom_sheet_height),
    title: String,
    description: String,
    fontSize: TextUnit = dimensionResource(id = R.dimen.bottom_sheet_title_font_size).value.sp,
    cornerRadius: Dp = dimensionResource(id = R.dimen.org_id_screen_bottom_sheet_radius),
    onDismiss: () -> Unit
) {
    // The background comes before the padding, so the grey fill covers the whole fixed height,
    // including the padded edges; only the two top corners are rounded.
    Column(
        modifier =
            Modifier
                .background(
                    color = colorResource(id = com.talsatec.views.common.R.color.level_single_color_grey),
                    shape =
                        RoundedCornerShape(
                            topStart = cornerRadius,
                            topEnd = cornerRadius
                        )
                )
                .height(height = height)
                .fillMaxWidth()
                .padding(
                    vertical = dimensionResource(id = R.dimen.org_id_login_bottom_sheet_padding_horizontal),
                    horizontal = dimensionResource(id = R.dimen.org_id_login_bottom_sheet_padding_vertical)
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween puts the title at the start and the close button at the end of the
        // full-width row, and both are centred vertically.
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title is limited to TITLE_MAX_LINE lines, so a longer title ends in an ellipsis
            // instead of making the header taller.
            Text(
                text = title,
                color = Color.Black,
                fontSize = fontSize,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = TITLE_MAX_LINE
            )
            // The test tag comes from a string resource, so tests can find the close button
            // through that same resource.
            IconButton(
                onClick = onDismiss,
                modifier =
                    Modifier.size(size = dimensionResource(id = R.dimen.org_id_login_bottom_sheet_close_btn_size))
                        .testTag(stringResource(id = R.string.test_tag_org_id_bottom_sheet_close_button))
            ) {}
        }
        // The gap between the header and the description uses the vertical padding dimension.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.org_id_login_bottom_sheet_padding_vertical)))
        // The description uses the title's font size but has no line limit or ellipsis.
        Text(
            text = description,
            color = Color.Black,
            fontSize = fontSize
        )
    }
}

@Preview
@Composable
private fun BottomSheetContentComposablePreview() {
    KitmanTheme {
    }
}

/**
 * With one line and Ellipsis, any title wider than its space is cut off at the end.
 */
private const val TITLE_MAX_LINE = 1
