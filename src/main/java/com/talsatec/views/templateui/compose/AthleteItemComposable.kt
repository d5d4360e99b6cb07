/*
 * Draws one tappable athlete row: a circular avatar loaded from a URL, a name with an optional
 * position underneath, an optional status badge, and a trailing chevron. The caller passes every
 * value in, and the row keeps no state of its own, so it changes only when its arguments change.
 * The status is a nullable AthleteItemStatus whose subtype, isVisible flag and the showLabel
 * argument together decide which badge appears. The private previews below render the main
 * combinations of status, label and position.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.sharp.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.common.R as CommonR
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

/**
 * One athlete row. It displays the image, name, position and status
 * of an athlete based on the data provided through the parameters.
 *
 * @param avatarUrl The URL of the Athlete avatar picture.
 * @param fullName Athlete's full name.
 * @param position Athlete's position.
 * @param showLabel Whether to show a label or not with the status.
 *   If false, a status Icon will be displayed instead.
 * @param status Athlete's status.
 * @param onClick Listener to be triggered when the view is clicked.
 */
@Suppress("LongMethod")
@Composable
fun AthleteItemComposable(
    modifier: Modifier = Modifier,
    avatarUrl: String,
    fullName: String,
    position: String,
    showLabel: Boolean = false,
    status: AthleteItemStatus? = null,
    onClick: () -> Unit,
) {
    // The caller's modifier is applied after fillMaxWidth and clickable but before the inner
    // padding. So the tap target and ripple always cover the full row, padding included, and
    // anything the caller adds (a background, say) fills that area behind the padded content.
    Row(
        modifier = Modifier
            .testTag(stringResource(R.string.test_tag_athlete_item))
            .fillMaxWidth()
            .clickable { onClick() }
            .then(modifier)
            .padding(dimensionResource(R.dimen.athlete_item_padding)),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The avatar drawable is used as both placeholder and error image, so the circle shows it
        // while the URL loads and keeps it if loading fails. The border comes before clip in the
        // chain and is not clipped by it, so it is given its own CircleShape to stay round.
        AsyncImage(
            model = avatarUrl,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(dimensionResource(R.dimen.athlete_item_size))
                .border(
                    width = dimensionResource(R.dimen.athlete_item_image_stroke_width),
                    color = colorResource(R.color.neutral_300),
                    shape = CircleShape,
                )
                .clip(CircleShape),
            contentDescription = null,
            placeholder = painterResource(R.drawable.ic_avatar),
            error = painterResource(R.drawable.ic_avatar),
        )

        // weight(1f) makes the Row measure the avatar, badge and chevron first and give this
        // column whatever width is left. A long name or position therefore shortens here instead
        // of pushing the badge or chevron out of the row.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(
                    start = dimensionResource(R.dimen.athlete_item_start_padding),
                    end = dimensionResource(R.dimen.athlete_item_end_padding),
                )
                .weight(1f),
        ) {
            // dimensionResource returns a Dp, and .value.sp reuses its number as sp, so a 16dp
            // dimen becomes 16sp and follows the user's font scale. The same conversion is used
            // for every text size in this row.
            Text(
                modifier = Modifier.testTag(stringResource(R.string.test_tag_athlete_item_title)),
                text = fullName,
                color = colorResource(R.color.grey_300),
                fontSize = dimensionResource(R.dimen.athlete_item_title_font_size).value.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = SINGLE_LINE,
            )

            // An empty or whitespace-only position becomes null and the subtitle is not composed
            // at all, leaving only the name centred beside the avatar. The last preview in this
            // file shows that case.
            position.takeIf { it.isNotBlank() }?.let {
                Text(
                    modifier = Modifier.testTag(stringResource(R.string.test_tag_athlete_item_subtitle)),
                    text = it,
                    color = colorResource(R.color.grey_100_10),
                    fontSize = dimensionResource(R.dimen.athlete_item_subtitle_font_size).value.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = SINGLE_LINE,
                )
            }
        }

        // A null status draws no badge, so the chevron follows the text column directly. A
        // non-null status whose isVisible is false also draws nothing, so hiding a badge does not
        // require clearing the status.
        status?.let {
            when (it) {
                is AthleteItemStatus.Baseline -> {
                    // clip comes before background, so the red fill takes the rounded shape, and
                    // the horizontal padding after them insets the label inside that pill. There
                    // is no vertical padding, so the pill is exactly one text line tall.
                    if (it.isVisible) {
                        Text(
                            modifier =
                                Modifier
                                    .testTag(stringResource(R.string.test_tag_athlete_item_baseline_status))
                                    .align(Alignment.CenterVertically)
                                    .clip(
                                        RoundedCornerShape(dimensionResource(R.dimen.athlete_item_baseline_status_radius)),
                                    )
                                    .background(colorResource(R.color.red_200))
                                    .padding(
                                        horizontal =
                                            dimensionResource(R.dimen.athlete_item_status_horizontal_padding),
                                    ),
                            text = stringResource(CommonR.string.label_baseline_needed),
                            color = colorResource(R.color.white),
                            fontSize = dimensionResource(R.dimen.athlete_item_status_font_size).value.sp,
                        )
                    }
                }
                is AthleteItemStatus.Completed -> {
                    if (it.isVisible) {
                        // showLabel only affects the Completed branch. When true, a green pill
                        // holds a small check icon followed by the submitted label. When false, a
                        // larger check icon appears alone.
                        if (showLabel) {
                            Row(
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.Start,
                                modifier =
                                    Modifier
                                        .align(Alignment.CenterVertically)
                                        .clip(
                                            RoundedCornerShape(
                                                dimensionResource(R.dimen.athlete_item_completed_status_radius),
                                            ),
                                        )
                                        .background(colorResource(R.color.light_green))
                                        .padding(
                                            horizontal =
                                                dimensionResource(R.dimen.athlete_item_status_horizontal_padding),
                                        ),
                            ) {
                                // contentDescription is null because the Text beside it already
                                // states the status to accessibility services. The end padding
                                // sits before size, so it separates the icon from the label.
                                Icon(
                                    modifier =
                                        Modifier
                                            .testTag(stringResource(R.string.test_tag_athlete_item_icon_submitted_status))
                                            .align(Alignment.CenterVertically)
                                            .padding(
                                                end =
                                                    dimensionResource(R.dimen.athlete_item_status_icon_end_padding),
                                            )
                                            .size(dimensionResource(R.dimen.athlete_item_status_icon_small_size)),
                                    imageVector = Icons.Filled.CheckCircle,
                                    tint = colorResource(R.color.green_200),
                                    contentDescription = null,
                                )

                                // This label tag exists only in the showLabel layout, so tests can
                                // use its presence to tell the two Completed layouts apart.
                                Text(
                                    modifier =
                                        Modifier
                                            .testTag(stringResource(R.string.test_tag_athlete_item_label_submitted_status))
                                            .align(Alignment.CenterVertically),
                                    text = stringResource(CommonR.string.label_submitted),
                                    color = colorResource(R.color.grey_400),
                                    fontSize =
                                        dimensionResource(R.dimen.athlete_item_status_font_size).value.sp,
                                )
                            }
                        } else {
                            // This icon shares its test tag with the small icon above, so a test
                            // finds it in either layout. With no label shown, it carries the
                            // submitted text as its content description so screen readers still
                            // announce the status.
                            Icon(
                                modifier =
                                    Modifier
                                        .testTag(stringResource(R.string.test_tag_athlete_item_icon_submitted_status))
                                        .align(Alignment.CenterVertically)
                                        .size(dimensionResource(R.dimen.athlete_item_status_icon_large_size)),
                                imageVector = Icons.Filled.CheckCircle,
                                tint = colorResource(R.color.green_200),
                                contentDescription = stringResource(CommonR.string.label_submitted),
                            )
                        }
                    }
                }
            }
        }

        // The chevron is drawn on every row whatever the status, tinted grey. It has no content
        // description because the row's click already gives the action.
        Image(
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.athlete_item_chevron_icon_end_padding))
                .align(Alignment.CenterVertically),
            imageVector = Icons.Sharp.ChevronRight,
            colorFilter = ColorFilter.tint(colorResource(R.color.grey_200)),
            contentDescription = null,
        )
    }
}

/**
 * Caps both the name and the position at one line, each ending in an ellipsis when too long.
 */
private const val SINGLE_LINE = 1

/**
 * Renders a Baseline status with its default constructor. showLabel is left at false, which does
 * not affect the Baseline badge.
 */
@Preview(showBackground = true, showSystemUi = true)
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewAthleteComposableBaseline() {
    KitmanTheme {
        AthleteItemComposable(
            avatarUrl = "https://dummyjson.com/image/200x200/e0e0e0?text=\uD83D\uDC64",
            fullName = "Athlete Name Sample",
            position = "Athlete Position Sample",
            status = AthleteItemStatus.Baseline(),
            onClick = {},
        )
    }
}

/**
 * The font-scale and screen-size annotations render this Completed case several times, checking
 * how the lone large check icon and the weighted text column behave as text grows and width
 * changes. showLabel stays false here.
 */
@PreviewFontScale
@PreviewScreenSizes
@Preview(showBackground = true)
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewAthleteComposableCompletedTablet() {
    KitmanTheme {
        AthleteItemComposable(
            avatarUrl = "https://dummyjson.com/image/200x200/e0e0e0?text=\uD83D\uDC64",
            fullName = "Athlete Name Sample",
            position = "Athlete Position Sample",
            status = AthleteItemStatus.Completed(),
            onClick = {},
        )
    }
}

/**
 * Uses a custom portrait device spec to render the labelled Completed layout, the only preview in
 * this file that passes showLabel = true.
 */
@Preview(
    showBackground = true,
    showSystemUi = true,
    device =
    "spec:width=392dp,height=864dp,orientation=portrait,dpi=800,isRound=false," +
        "chinSize=0dp,cutout=false,gesture=BUTTONS,navigation=buttons,displaySize=1920x1080",
)
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewAthleteComposableCompletedPhone() {
    KitmanTheme {
        AthleteItemComposable(
            showLabel = true,
            avatarUrl = "https://dummyjson.com/image/200x200/e0e0e0?text=\uD83D\uDC64",
            fullName = "Athlete Name Sample",
            position = "Athlete Position Sample",
            status = AthleteItemStatus.Completed(),
            onClick = {},
        )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewAthleteComposableWithoutStatus() {
    KitmanTheme {
        // With no status argument, status stays null and no badge is drawn, so this shows the
        // row's base layout.
        AthleteItemComposable(
            avatarUrl = "https://dummyjson.com/image/200x200/e0e0e0?text=\uD83D\uDC64",
            fullName = "Athlete Name Sample",
            position = "Athlete Position Sample",
            onClick = {},
        )
    }
}

@PreviewFontScale
@Preview(showBackground = true, showSystemUi = true)
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewAthleteComposableWithoutPosition() {
    KitmanTheme {
        // An empty position exercises the takeIf check, so only the name is drawn. The font-scale
        // annotation shows that single line at larger text sizes.
        AthleteItemComposable(
            avatarUrl = "https://dummyjson.com/image/200x200/e0e0e0?text=\uD83D\uDC64",
            fullName = "Athlete Name Sample",
            position = "",
            onClick = {},
        )
    }
}
