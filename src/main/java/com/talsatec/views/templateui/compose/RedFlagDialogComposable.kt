/*
 * Shows a modal red-flags dialog with a fixed title, a scrollable description and list, and a Next
 * button. All layout choices come from one flag, isTablet. It controls the dialog width, whether
 * the scroll area fills the free height, and how many columns the list uses. Both the close icon
 * and an outside dismiss request call onDismiss, and only the button calls onClickNext. A preview
 * renders the phone layout.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

/**
 * Passed as maxColumns to RedFlagListComposable: one column on phones, two on tablets.
 */
private const val SINGLE_COLUMN = 1
private const val TWO_COLUMNS = 2

/**
 * Callers own the dialog's visibility, because this composable only reports Next and dismissal
 * through its callbacks and never hides itself.
 */
@Composable
fun RedFlagDialogComposable(
    isTablet: Boolean,
    onClickNext: () -> Unit,
    onDismiss: () -> Unit
) {
    // With isTablet false, usePlatformDefaultWidth is off, so the dialog is not held to the
    // platform's default dialog width on phones.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = isTablet)
    ) {
        // Clip comes before background so the white fill follows the rounded corners; reversing
        // the order would paint square corners.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.red_flag_dialog_radius)))
                .background(colorResource(id = com.talsatec.views.common.R.color.white))
        ) {
            // Padding is applied before size, so the padding sits outside the fixed icon size and
            // offsets the icon from the top-end corner.
            IconButton(
                modifier = Modifier
                    .testTag(stringResource(id = R.string.test_tag_red_flag_close_icon))
                    .align(Alignment.End)
                    .padding(
                        top = dimensionResource(id = R.dimen.close_icon_padding),
                        end = dimensionResource(id = R.dimen.close_icon_padding)
                    )
                    .size(dimensionResource(id = R.dimen.close_icon_size)),
                onClick = onDismiss,
                content = {
                    Icon(
                        painter = painterResource(id = com.talsatec.views.common.R.drawable.ic_close),
                        contentDescription = null
                    )
                }
            )
            Column(
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.red_flag_dialog_horizontal_spacing),
                    end = dimensionResource(id = R.dimen.red_flag_dialog_horizontal_spacing),
                    bottom = dimensionResource(id = R.dimen.red_flag_dialog_bottom_spacing)
                )
            ) {
                Text(
                    text = stringResource(id = com.talsatec.views.common.R.string.label_red_flags),
                    color = colorResource(id = R.color.grey_300),
                    fontSize = dimensionResource(id = R.dimen.red_flag_dialog_title_font_size).value.sp,
                    fontWeight = FontWeight.Bold
                )
                // The weight gives this scroll area the height left after the title and button.
                // With fill set to true on phones, it always takes all of that height. On tablets
                // it shrinks to its content, up to that limit. Either way, the Next button below
                // stays on screen when the list is long.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .weight(1f, fill = !isTablet)
                ) {
                    Text(
                        modifier = Modifier.padding(
                            top = dimensionResource(id = R.dimen.red_flag_dialog_subtitle_top_padding)
                        ),
                        text = stringResource(id = com.talsatec.views.common.R.string.label_before_beginning_the_assessment),
                        color = colorResource(id = R.color.grey_300),
                        fontSize = dimensionResource(id = R.dimen.red_flag_dialog_description_font_size).value.sp,
                    )

                    // The string-array resource is converted to a List before it is passed on; on
                    // a tablet, for example, its items are laid out in up to two columns.
                    RedFlagListComposable(
                        modifier = Modifier.padding(
                            top = dimensionResource(id = R.dimen.red_flag_list_top_padding),
                            bottom = dimensionResource(id = R.dimen.red_flag_list_bottom_padding)
                        ),
                        redFlags = stringArrayResource(id = com.talsatec.views.common.R.array.label_red_flags).toList(),
                        maxColumns = if (isTablet) TWO_COLUMNS else SINGLE_COLUMN
                    )
                }
                // The button sits outside the scrolling column, so it stays at the bottom while
                // the list scrolls.
                PrimaryButtonComponent(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(id = com.talsatec.views.common.R.string.label_next),
                    buttonContentType = ButtonContentType.TEXT_ONLY,
                    onClick = onClickNext,
                    textSize = dimensionResource(id = R.dimen.red_flag_dialog_next_text_size).value.sp
                )
            }
        }
    }
}

/**
 * The preview uses the phone layout with no-op callbacks, so it shows one column and a full-height
 * scroll area.
 */
@Suppress("UnusedPrivateMember")
@Composable
@Preview
@ExcludeFromJacocoGeneratedReport
private fun PreviewRedFlagDialogComposable() {
    KitmanTheme {
        RedFlagDialogComposable(isTablet = false, onClickNext = { }, onDismiss = { })
    }
}
