/*
 * Draws a white top app bar split into three horizontal slots: a tappable exit label on the left,
 * a centered title with an optional subtitle, and an optional avatar on the right. The caller
 * supplies only the strings and the cancel callback, while colors, font sizes, padding and test
 * tags all come from resources. The two previews render the bar with and without a subtitle.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.templateui.R

/**
Generic Top Navigation Bar Composable.
@param title required string for the title of the top bar. Be sure it is localized.
@param subtitle optional string for the subtitle of the top bar. Be sure it is localized.
@param avatarUrl optional string for the url of user profile picture.
@param onCancelBtnPressed callback invoked when cancel button is triggered.
@see PreviewTopBar
@see PreviewTopBarWithAthleteName
 */
@Composable
fun TopBar(
    title: String = "",
    subtitle: String? = "",
    avatarUrl: String? = "",
    onCancelBtnPressed: () -> Unit
) {
    // The test tag is read from a string resource, so UI tests can find the bar through that same
    // resource.
    TopAppBar(
        modifier = Modifier.testTag(stringResource(R.string.top_app_bar_test_tag)),
        backgroundColor = colorResource(id = R.color.white),
        elevation = dimensionResource(id = R.dimen.top_app_bar_elevation),
        content = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Every child of the row is weighted (1, 2, 1), so the row width is shared in
                // quarters; for example, a 400dp row gives 100dp, 200dp and 100dp.
                Box(modifier = Modifier.weight(1f)) {
                    // The exit label is the only clickable element, and clickable comes before
                    // padding, so the padded area also responds to taps.
                    Text(
                        text = stringResource(id = com.talsatec.views.common.R.string.exit),
                        modifier = Modifier
                            .clickable { onCancelBtnPressed() }
                            .padding(dimensionResource(id = R.dimen.top_app_bar_avatar_box_padding))
                            .testTag(stringResource(R.string.top_app_bar_cancel_tag)),
                        color = colorResource(id = R.color.grey_200),
                        fontSize = dimensionResource(id = R.dimen.top_app_bar_cancel_font_size).value.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Start
                    )
                }
                // The weight sets the column's width, and fillMaxSize makes it span the bar's
                // height so that Arrangement.Center can center the text vertically.
                Column(
                    modifier = Modifier
                        .weight(2f)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The title may take two lines only when the subtitle is null or empty; with
                    // subtitle "athlete" it is cut to one line with an ellipsis, leaving room for
                    // the subtitle.
                    Text(
                        text = title,
                        modifier = Modifier
                            .testTag(stringResource(R.string.top_app_bar_title_test_tag)),
                        color = colorResource(id = R.color.grey_200),
                        fontSize = dimensionResource(id = R.dimen.top_app_bar_title_font_size).value.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = if(subtitle.isNullOrEmpty()) MAX_LINES else SINGLE_LINE
                    )
                    // Null and empty are treated the same, so the default "" hides the subtitle,
                    // and isNullOrEmpty smart-casts subtitle to a non-null String for the Text
                    // below.
                    if (!subtitle.isNullOrEmpty()) {
                        Text(
                            text = subtitle,
                            modifier = Modifier
                                .testTag(stringResource(R.string.top_app_bar_subtitle_test_tag)),
                            color = colorResource(id = R.color.grey_200),
                            fontSize = dimensionResource(id = R.dimen.top_app_bar_subtitle_font_size).value.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = SINGLE_LINE
                        )
                    }
                }
                // This slot has the same weight as the exit slot, which keeps the title column
                // centered in the row, and the avatar sits against the end edge.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(dimensionResource(id = R.dimen.top_app_bar_avatar_box_padding))
                        .weight(1f),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // With no URL the box stays empty but keeps its quarter of the width, so the
                    // title does not shift.
                    if (!avatarUrl.isNullOrEmpty()) {
                        AvatarImageComposable(avatarUrl)
                    }
                }
            }
        }
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewTopBar() {
    // Only the title is given, so the subtitle and avatar fall back to "" and the title may wrap
    // to two lines; the trailing lambda is a no-op cancel callback.
    TopBar(
        title = "Test"
    ) {}
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewTopBarWithAthleteName() {
    // A non-empty subtitle limits the title to one line and shows the subtitle line below it, with
    // no avatar.
    TopBar(
        title = "Test",
        subtitle = "athlete"
    ) {}
}

private const val MAX_LINES = 2
private const val SINGLE_LINE = 1
