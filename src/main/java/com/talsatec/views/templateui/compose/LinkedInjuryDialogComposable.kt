/*
 * Builds a modal dialog that shows one athlete's name, position and avatar above that athlete's
 * linked injuries, and reports which injury the user picks. The caller owns all state. It passes
 * in the data and two callbacks, and the dialog stays on screen for as long as the caller keeps
 * composing it. The section above the list depends on the data: an empty list shows a single
 * message, a tablet shows two column headings, and a phone shows one heading.
 * LinkedInjuryListComposable draws the rows from the same list, tablet flag and click callback.
 * Three previews render the tablet, phone and empty cases.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import com.talsatec.network.api.injury.model.LinkedInjury
import com.talsatec.views.common.R as CommonR
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport
import java.util.Date

/**
 * Stateless dialog. isTablet drives both the dialog width and the header layout.
 * onClickLinkedInjury receives an injury id and is passed straight down to the list. onDismiss is
 * shared by the close button, a back press and a tap outside the dialog. The dialog disappears
 * only when the caller reacts to onDismiss by no longer composing it.
 */
@Composable
fun LinkedInjuryDialogComposable(
    fullName: String,
    position: String,
    avatarUrl: String,
    linkedInjuries: List<LinkedInjury>,
    isTablet: Boolean,
    onClickLinkedInjury: (injuryId: String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Platform default width is on only for tablets. On a phone it is off, so the fillMaxWidth
    // column below can stretch to the screen's width instead of the platform's narrower dialog
    // width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = isTablet
        )
    ) {
        // Dialog content draws no surface of its own, so this white background forms the visible
        // dialog body behind every child.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.white))
        ) {
            // Aligned to the end of the column with its own padding. The test tag is read from a
            // string resource, so tests must look it up through the same resource id.
            IconButton(
                onClick = onDismiss,
                modifier = Modifier
                    .testTag(stringResource(R.string.test_tag_linked_injury_dialog_close_icon))
                    .align(Alignment.End)
                    .padding(
                        top = dimensionResource(R.dimen.close_icon_padding),
                        end = dimensionResource(R.dimen.close_icon_padding)
                    )
                    .size(dimensionResource(R.dimen.close_icon_size))
            ) {
                Icon(
                    imageVector = Icons.Rounded.Close,
                    contentDescription = null,
                    tint = colorResource(id = R.color.grey_300)
                )
            }
            // Font sizes come from dimension resources. The dp value is reused as an sp number, so
            // a 18dp resource becomes 18.sp and still scales with the user's font setting.
            Text(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.linked_injury_dialog_padding),
                    vertical = 0.dp
                ),
                text = stringResource(CommonR.string.label_link_injury),
                color = colorResource(id = R.color.grey_300),
                fontWeight = FontWeight.SemiBold,
                fontSize = dimensionResource(R.dimen.linked_injury_dialog_title_font_size).value.sp
            )
            Text(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.linked_injury_dialog_padding),
                    vertical = 0.dp
                ),
                text = stringResource(CommonR.string.label_select_injury_linked_to_assessment),
                color = colorResource(id = R.color.grey_300),
                fontSize = dimensionResource(R.dimen.linked_injury_dialog_subtitle_font_size).value.sp
            )
            // Two chained paddings add up: the first adds only vertical space and the second adds
            // only horizontal space. Together they equal a single padding with both values.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 0.dp, vertical = dimensionResource(
                            R.dimen.linked_injury_dialog_vertical_padding
                        )
                    )
                    .padding(
                        horizontal = dimensionResource(R.dimen.linked_injury_dialog_padding),
                        vertical = 0.dp
                    )
            ) {
                // Loads avatarUrl asynchronously into a circle. The ic_avatar drawable shows while
                // the image loads and when the load fails.
                AsyncImage(
                    model = avatarUrl,
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.linked_injury_dialog_avatar_size))
                        .border(
                            width = dimensionResource(R.dimen.athlete_item_image_stroke_width),
                            color = colorResource(R.color.neutral_300),
                            shape = CircleShape
                        )
                        .clip(CircleShape),
                    error = painterResource(R.drawable.ic_avatar),
                    placeholder = painterResource(R.drawable.ic_avatar),
                    contentDescription = null
                )
                // Centred vertically against the avatar, so one or two text lines sit in the
                // middle of the avatar's height.
                Column(
                    modifier = Modifier
                        .padding(start = dimensionResource(R.dimen.linked_injury_dialog_athlete_start_padding))
                        .align(Alignment.CenterVertically)
                ) {
                    // Limited to one line with an ellipsis, so a long name cannot grow the row's
                    // height.
                    Text(
                        text = fullName,
                        color = colorResource(id = R.color.grey_300),
                        fontSize = dimensionResource(R.dimen.linked_injury_dialog_full_name_font_size).value.sp,
                        maxLines = SINGLE_LINE,
                        overflow = TextOverflow.Ellipsis
                    )
                    // An empty or whitespace-only position drops this line, leaving the name alone
                    // and centred beside the avatar.
                    if (position.isNotBlank()) {
                        Text(
                            text = position,
                            color = colorResource(id = R.color.grey_100_10),
                            fontSize = dimensionResource(R.dimen.linked_injury_dialog_position_font_size).value.sp,
                            maxLines = SINGLE_LINE,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
            Divider(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.linked_injury_dialog_padding),
                    vertical = 0.dp
                ),
                color = colorResource(id = R.color.neutral_300)
            )
            // Three-way choice in which the empty check wins over isTablet. An empty list shows
            // the no-open-injuries message on every device instead of column headings.
            if (linkedInjuries.isEmpty()) {
                Text(
                    modifier = Modifier.padding(
                        vertical = dimensionResource(R.dimen.linked_injury_dialog_vertical_padding),
                        horizontal = dimensionResource(R.dimen.linked_injury_dialog_padding)
                    ),
                    text = stringResource(CommonR.string.label_no_open_injuries),
                    color = colorResource(id = R.color.grey_300),
                    fontSize = dimensionResource(R.dimen.linked_injury_dialog_header_font_size).value.sp,
                    fontWeight = FontWeight.SemiBold
                )
            } else if (isTablet) {
                // Both headings have weight 1f, so they split the width left after the fixed
                // spacers equally. With 300dp free, for example, each heading gets 150dp.
                Row(
                    modifier = Modifier.padding(
                        vertical = dimensionResource(R.dimen.linked_injury_dialog_vertical_padding),
                        horizontal = dimensionResource(R.dimen.linked_injury_dialog_padding)
                    )
                ) {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = stringResource(CommonR.string.label_injury_type),
                        color = colorResource(id = R.color.grey_300),
                        fontSize = dimensionResource(R.dimen.linked_injury_dialog_header_font_size).value.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_between_columns)))
                    Text(
                        modifier = Modifier.weight(1f),
                        text = stringResource(CommonR.string.label_date_of_injury),
                        color = colorResource(id = R.color.grey_300),
                        fontSize = dimensionResource(R.dimen.linked_injury_dialog_header_font_size).value.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    // Trailing spacer the width of the linked_injury_dialog_chevron_icon_size
                    // dimension. It keeps that much of the header's end free of heading text.
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.linked_injury_dialog_chevron_icon_size)))
                }
            } else {
                // Phone layout uses one heading, sized with the full-name font dimension rather
                // than the header font dimension used above.
                Text(
                    modifier = Modifier.padding(
                        vertical = dimensionResource(R.dimen.linked_injury_dialog_vertical_padding),
                        horizontal = dimensionResource(R.dimen.linked_injury_dialog_padding)
                    ),
                    text = stringResource(CommonR.string.label_injury),
                    color = colorResource(id = R.color.grey_300),
                    fontSize = dimensionResource(R.dimen.linked_injury_dialog_full_name_font_size).value.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // Drawn in all three cases, closing off the header section above the list.
            Divider(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.linked_injury_dialog_padding),
                    vertical = 0.dp
                ),
                color = colorResource(id = R.color.neutral_300)
            )
            // Called even when the list is empty, after the empty message above. What it draws for
            // zero items is decided inside LinkedInjuryListComposable.
            LinkedInjuryListComposable(
                linkedInjuries = linkedInjuries,
                isTablet = isTablet,
                onClick = onClickLinkedInjury
            )
        }
    }
}

/**
 * Tablet preview. It uses the platform default dialog width and the two-column header.
 */
@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewLinkedInjuryDialogComposableOnTablet() {
    KitmanTheme {
        LinkedInjuryDialogComposable(
            fullName = "Alex Sample",
            position = "Full Back",
            avatarUrl = "",
            linkedInjuries = List(COMPOSE_PREVIEW_ITEMS) {
                // Sample ids are the list indexes "0", "1" and "2". The date is the current time
                // as text, so the preview's date changes each time it renders.
                LinkedInjury(
                    id = "$it",
                    injury = "Concussion",
                    date = Date().toString(),
                )
            },
            isTablet = true,
            onClickLinkedInjury = {},
            onDismiss = {}
        )
    }
}

/**
 * Several Preview annotations render the same phone dialog at 100x100dp, at 300x500dp and at the
 * default size, to check clipping and ellipsis on small screens.
 */
@Preview(
    widthDp = 100,
    heightDp = 100
)
@Preview(
    widthDp = 300,
    heightDp = 500
)
@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewLinkedInjuryDialogComposableOnSmartphone() {
    KitmanTheme {
        LinkedInjuryDialogComposable(
            fullName = "Alex Sample",
            position = "Full Back",
            avatarUrl = "",
            linkedInjuries = List(COMPOSE_PREVIEW_ITEMS) {
                LinkedInjury(
                    id = "$it",
                    injury = "Concussion",
                    date = Date().toString(),
                )
            },
            isTablet = false,
            onClickLinkedInjury = {},
            onDismiss = {}
        )
    }
}

/**
 * Empty-list preview that shows the no-open-injuries message under the phone layout.
 */
@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewLinkedInjuryDialogComposableEmpty() {
    KitmanTheme {
        LinkedInjuryDialogComposable(
            fullName = "Alex Sample",
            position = "Full Back",
            avatarUrl = "",
            linkedInjuries = emptyList(),
            isTablet = false,
            onClickLinkedInjury = {},
            onDismiss = {}
        )
    }
}

/**
 * Number of sample injuries built for the tablet and phone previews.
 */
private const val COMPOSE_PREVIEW_ITEMS = 3
/**
 * maxLines value shared by the name and position texts.
 */
private const val SINGLE_LINE = 1
