/*
 * Draws the today-calendar widget's error state: a title above a grey rounded box that holds a
 * centered error message and ReloadComposable. The public composable takes only a reload callback
 * and hands it unchanged to ReloadComposable, so the caller decides what a retry does. The private
 * preview passes an empty lambda. Each visible element gets a test tag from a string resource so
 * UI tests can find it.
 */
package com.talsatec.athlete.home.ui.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.talsatec.athlete.home.R
import com.talsatec.views.common.R as ViewsR

/**
 * Renders with a no-op callback, so clicks in the preview do nothing.
 */
@Preview
@Composable
private fun WidgetTodayCalendarErrorStateComponentPreview() {
    WidgetTodayCalendarErrorComposable {

    }
}

@Composable
fun WidgetTodayCalendarErrorComposable(
    onReloadClick: () -> Unit,
) {
    // Wraps the content in the default MaterialTheme, so unset text styles come from its
    // typography. Every color here is set explicitly from resources.
    MaterialTheme {

        // Padding comes before background in the chain, so the white fill sits inside the padded
        // area and the outer margin stays transparent.
        Column(
            modifier = Modifier
                .padding(
                    dimensionResource(
                        id = R.dimen.today_calendar_widget_padding
                    )
                )
                .fillMaxWidth()
                .wrapContentHeight()
                .background(colorResource(id = R.color.white))
                .testTag(
                    stringResource(id = R.string.today_calendar_error_column_tag)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The font size is read as a Dp and its number reused as sp. A 16dp resource becomes
            // 16sp, which then scales with the user's font setting.
            Text(
                text = stringResource(id = com.talsatec.athlete.common.R.string.calendar_item_today),
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .testTag(
                        stringResource(id = R.string.today_calendar_widget_title_tag)
                    ),
                color = colorResource(R.color.today_calendar_widget_today_color),
                fontWeight = FontWeight.Medium,
                fontSize = dimensionResource(id = R.dimen.today_calendar_widget_title_text_size).value.sp
            )
            // Fixed gap between the title and the error box.
            Spacer(
                modifier = Modifier
                    .height(
                        dimensionResource(R.dimen.today_calendar_widget_title_bottom_spacer)
                    )
            )
            // The shape only clips the drawn background, not the children. The height reuses
            // widget_video_thumbnail_height, so this box shares that height with every other use
            // of the dimension.
            Box(
                modifier = Modifier
                    .background(
                        shape = RoundedCornerShape(
                            dimensionResource(id = R.dimen.widget_component_radius)
                        ),
                        color = colorResource(id = ViewsR.color.neutral_200)
                    )
                    .height(dimensionResource(R.dimen.widget_video_thumbnail_height))
                    .fillMaxWidth()
                    .testTag(stringResource(id = R.string.today_calendar_error_box_tag)),
                contentAlignment = Alignment.Center
            ) {

                // Horizontal padding keeps the centered message away from the rounded edges.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.widget_video_sync_failed_msg_padding_horizontal)
                        )
                ) {

                    Text(
                        text = stringResource(id = com.talsatec.athlete.common.R.string.home_widget_error_msg),
                        textAlign = TextAlign.Center,
                        fontSize =
                        dimensionResource(id = R.dimen.widget_video_sync_failed_msg_font_size).value.sp,
                        color = colorResource(id = ViewsR.color.grey_300),
                        modifier = Modifier.testTag(
                            stringResource(id = R.string.today_calendar_error_msg_test_tag)
                        )
                    )

                    // Passes the caller's callback through unchanged.
                    ReloadComposable(onReloadClick)
                }


            }
        }
    }
}
