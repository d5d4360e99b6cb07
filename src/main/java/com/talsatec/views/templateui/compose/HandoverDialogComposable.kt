/*
 * Shows a modal handover card with a player's avatar, name and optional position, a fixed
 * instruction line, and a begin button. The caller owns all state: it passes the player data and
 * two callbacks, and it decides when the dialog is shown by composing or removing this function.
 * Both the close icon and the platform's dismiss request route to the same onDismiss, while only
 * the begin button calls onClickBegin. The preview wraps the dialog in the app theme with sample
 * data.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

/**
 * Caps the name and position at one line each, so long values end with an ellipsis instead of
 * growing the card.
 */
private const val SINGLE_LINE = 1

@Composable
fun HandoverDialogComposable(avatarUrl: String, fullName: String, position: String, onClickBegin: () -> Unit,
                             onDismiss: () -> Unit) {
    // Back presses and taps outside the dialog call onDismiss here, the same callback the close
    // icon uses, so the caller handles every way of closing in one place.
    Dialog(onDismissRequest = { onDismiss() }) {
        // The clip comes before the background so the white fill follows the rounded corners; in
        // the reverse order the fill would keep square corners.
        Box(modifier = Modifier
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.handover_radius)))
            .background(colorResource(id = com.talsatec.views.common.R.color.white))) {
            // The bottom padding uses its own dimension, so the space below the button can differ
            // from the other three sides.
            Column(modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen.handover_padding),
                top = dimensionResource(id = R.dimen.handover_padding),
                end = dimensionResource(id = R.dimen.handover_padding),
                bottom = dimensionResource(id = R.dimen.handover_bottom_padding)),
                verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                // The placeholder shown while loading and the error image use the same avatar
                // drawable, so a failed load looks the same as one still in progress.
                val painter = painterResource(R.drawable.ic_avatar)
                // Sizing comes first, so the circular border and the clip both use the fixed
                // avatar size; the clip after the border makes the loaded image itself round.
                AsyncImage(
                    model = avatarUrl,
                    contentDescription = null,
                    placeholder = painterResource(R.drawable.ic_avatar),
                    error = painter,
                    modifier = Modifier
                        .size(
                            dimensionResource(
                                id = R.dimen.handover_avatar_size
                            )
                        )
                        .border(
                            dimensionResource(id = R.dimen.athlete_item_image_stroke_width),
                            colorResource(id = R.color.neutral_300),
                            CircleShape
                        )
                        .clip(CircleShape)
                )
                // Each font size is read as a dimension and its number reused as sp, so a 16dp
                // resource becomes 16sp and scales with the user's font setting.
                Text(modifier = Modifier,
                    text = fullName,
                    fontSize = dimensionResource(id = R.dimen.handover_full_name_font_size).value.sp,
                    color = colorResource(id = R.color.grey_300),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = SINGLE_LINE)
                // A blank position is not shown at all
                position.takeIf { it.isNotBlank() }?.let {
                    Text(modifier = Modifier,
                        text = it,
                        fontSize = dimensionResource(id = R.dimen.handover_position_font_size).value.sp,
                        color = colorResource(id = R.color.grey_100_10),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = SINGLE_LINE)
                }
                // The vertical padding separates this instruction from the player details above
                // and the button below.
                Text(
                    modifier = Modifier
                        .padding(
                            vertical = dimensionResource(
                                id = R.dimen.handover_title_padding
                            )
                        ), text = stringResource(com.talsatec.views.common.R.string.label_hand_device_to_player),
                    fontSize = dimensionResource(id = R.dimen.handover_description_font_size).value.sp,
                    color = colorResource(id = R.color.grey_300),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                // The button only reports the tap; the caller decides what happens next, including
                // whether to close the dialog.
                PrimaryButtonComponent(
                    text = stringResource(id = com.talsatec.views.common.R.string.label_begin),
                    buttonContentType = ButtonContentType.TEXT_ONLY,
                    onClick = { onClickBegin() },
                    textSize = dimensionResource(id = R.dimen.handover_begin_text_size).value.sp)
            }
            // Declared after the Column in the same Box, so it is drawn over the card's top-right
            // corner. The padding is applied before the size, so the spacing lies outside the
            // fixed icon area.
            IconButton(modifier = Modifier
                .testTag(stringResource(id = R.string.test_tag_handover_close_icon))
                    .align(alignment = Alignment.TopEnd)
                    .padding(
                        top = dimensionResource(id = R.dimen.close_icon_padding),
                        end = dimensionResource(id = R.dimen.close_icon_padding)
                    )
                    .size(dimensionResource(id = R.dimen.close_icon_size)),
                onClick = {
                    onDismiss()
                }) {
                // An unspecified tint keeps the drawable's own colours instead of applying the
                // default content colour.
                Icon(
                    painter = painterResource(com.talsatec.views.common.R.drawable.ic_cancel),
                    contentDescription = stringResource(id = R.string.test_tag_handover_close_icon),
                    tint = Color.Unspecified
                )
            }
        }
    }
}

/**
 * Preview only, excluded from coverage reports; the callbacks do nothing.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewHandoverDialogComposable() {
    KitmanTheme {
        HandoverDialogComposable(
            "",
            "Sample Player",
            "Hooker",
            {},
            {}
        )
    }
}
