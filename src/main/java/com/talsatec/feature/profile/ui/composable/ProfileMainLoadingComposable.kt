/*
 * Draws a shimmering skeleton of the profile screen: a circular avatar box, then four two-line
 * field placeholders, then three two-row section items, all built from grey rounded bars and
 * circles. The shimmer modifier sits only on the outer column, so one animation sweeps every
 * nested placeholder. Bar widths come from the fraction constants at the end of the file. Test
 * tags on the avatar, on each field and on each section's first row let UI tests find and count
 * them.
 */
package com.talsatec.feature.profile.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.profile.R
import com.valentinilk.shimmer.shimmer

/**
 * The annotation keeps this preview-only function out of the coverage report.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun ProfileMainLoadingComposablePreview() {
    ProfileMainLoadingComposable()
}

/**
 * With these counts the skeleton holds four elements tagged as loading fields and three tagged as
 * loading sections.
 */
private const val NUMBER_OF_FIELD_PLACEHOLDER = 4
private const val NUMBER_OF_SECTION_PLACEHOLDER = 3

@Composable
fun ProfileMainLoadingComposable() {
    // Shimmer is chained after padding, so it applies to the padded content and the children need
    // no shimmer of their own.
    Column(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.profile_screen_content_padding))
            .shimmer(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Clip comes before background, so the grey fills a circle; in the other order a square
        // would be painted.
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.profile_avatar_size))
                .clip(CircleShape)
                .background(colorResource(com.talsatec.views.templateui.R.color.neutral_200))
                .testTag(stringResource(R.string.test_tag_loading_avatar)),
        )
        // Each repeat emits its placeholders in sequence, so all fields appear above all sections.
        repeat(NUMBER_OF_FIELD_PLACEHOLDER) { ProfileFieldLoadingComposable() }
        repeat(NUMBER_OF_SECTION_PLACEHOLDER) { ProfileSectionItemLoadingComposable() }
    }
}

@Composable
fun ProfileFieldLoadingComposable() {
    // The column takes the full width, so the bars' fractions below are measured against the whole
    // content width.
    Column(
        modifier = Modifier
            .fillMaxWidth(HUNDRED_PERCENT)
            .padding(top = dimensionResource(R.dimen.profile_field_placeholder_padding_top))
            .testTag(stringResource(R.string.test_tag_loading_field)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A short label bar at 30% sits over a longer value bar at 70%.
        TextPlaceHolder(THIRTY_PERCENT)
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.profile_field_loading_spacer_height)))
        TextPlaceHolder(SEVENTY_PERCENT)
    }
}

@Composable
fun ProfileSectionItemLoadingComposable() {
    // Each row pushes its bar and circle to opposite edges with SpaceBetween; only the first row
    // carries the section test tag, so each section item is counted once.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(HUNDRED_PERCENT)
                .padding(top = dimensionResource(R.dimen.profile_field_placeholder_padding_top))
                .testTag(stringResource(R.string.test_tag_loading_section)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            TextPlaceHolder(SEVENTY_PERCENT)
            Box(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.profile_section_item_chevron_icon_size))
                    .clip(CircleShape)
                    .background(colorResource(com.talsatec.views.templateui.R.color.neutral_200)),
            )
        }
        // The second row repeats the first with a shorter 50% bar and no test tag.
        Row(
            modifier = Modifier
                .fillMaxWidth(HUNDRED_PERCENT)
                .padding(top = dimensionResource(R.dimen.profile_field_placeholder_padding_top)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            TextPlaceHolder(FIFTY_PERCENT)
            Box(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.profile_section_item_chevron_icon_size))
                    .clip(CircleShape)
                    .background(colorResource(com.talsatec.views.templateui.R.color.neutral_200)),
            )
        }
    }
}

/**
 * Fills the given fraction of the available width at a fixed height with rounded corners; every
 * call in this file passes its own fraction.
 */
@Composable
private fun TextPlaceHolder(fraction: Float = HUNDRED_PERCENT) {
    Box(
        modifier =
        Modifier
            .fillMaxWidth(fraction)
            .height(dimensionResource(R.dimen.profile_text_place_holder_height))
            .clip(
                RoundedCornerShape(
                    dimensionResource(R.dimen.profile_placeholder_text_rounded_corner),
                ),
            )
            .background(
                colorResource(com.talsatec.views.templateui.R.color.neutral_200),
            ),
    )
}

/**
 * Fractions for fillMaxWidth: on a 300dp row, SEVENTY_PERCENT gives a 210dp bar and
 * HUNDRED_PERCENT the full 300dp.
 */
private const val HUNDRED_PERCENT = 1F
private const val SEVENTY_PERCENT = .7F
private const val THIRTY_PERCENT = .3F
private const val FIFTY_PERCENT = .5F
