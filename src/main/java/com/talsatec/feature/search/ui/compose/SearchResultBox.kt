/*
 * Draws the top part of a search results screen: a back arrow, a read-only copy of the current
 * query with a clear icon, and a line showing the result count. The caller holds all the state.
 * This code only reads text, count and isLoading, and it reports taps through the three callbacks,
 * so the screen changes only when the caller passes new values. While isLoading is true, a grey
 * rounded bar is shown where the count line would be. Each tappable or state-revealing element has
 * a test tag taken from string resources.
 */
package com.talsatec.feature.search.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsatec.feature.search.R
import com.talsatec.feature.common.R as CommonR
import com.talsatec.views.templateui.R as TemplateUiR
import com.talsatec.views.templateui.compose.CustomOutlinedTextFieldComposable

/**
 * The text value is used twice: once as the field's content and once as a format argument of the
 * count line. The count value is read only when isLoading is false.
 */
@Composable
fun SearchResultBox(
    text: String,
    count: Int,
    isLoading: Boolean,
    onTextClick: () -> Unit,
    onClearClick: () -> Unit,
    onBackClick: () -> Unit
)
{


    // The padding comes before the background, so the white fill is drawn inside the horizontal
    // padding and leaves that margin uncoloured.
    Column(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(id = R.dimen.video_search_result_box_padding_horizontal),
                vertical = 0.dp
            )
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The top and bottom padding set the gap above the arrow and between the arrow and the
        // field. TopStart keeps the arrow at the left edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 0.dp,
                    top = dimensionResource(id = R.dimen.video_search_back_box_padding_top),
                    end = 0.dp,
                    bottom = dimensionResource(id = R.dimen.video_search_back_box_padding_bottom)
                ),
            contentAlignment = Alignment.TopStart){

            // The clickable modifier comes after size, so the tap area is exactly the icon-size
            // dimension and no larger.
            Icon(
                Icons.Outlined.ArrowBack,
                stringResource(id = CommonR.string.search_back_icon_cd),
                modifier = Modifier
                    .size(dimensionResource(id= R.dimen.video_search_back_icon_size))
                    .clickable(onClick = onBackClick)
                    .testTag(stringResource(id = R.string.search_back_icon_test_tag)),
                tint = colorResource(id = TemplateUiR.color.grey_200)
            )

        }

        // The whole field is one tap target that calls onTextClick. Editing happens elsewhere,
        // which is why onValueChange below is a no-op and the shown text only changes when the
        // caller passes a new one.
        Box(modifier = Modifier.clickable {
            onTextClick()
        }){
            // Display-only field: taps are handled by the surrounding box, edits are ignored
            CustomOutlinedTextFieldComposable(
                inputValue = text, enabled = false, maxLines = 1, singleLine = true,
                trailingIcon = {

                    Icon(
                        Icons.Default.Close,
                        stringResource(id = CommonR.string.clear_icon),
                        modifier = Modifier
                            .clickable(onClick = onClearClick)
                            .testTag(stringResource(id = R.string.clear_icon_test_tag))
                    )
                },
                onValueChange = {})
        }



        if (isLoading) {

            // The padding comes before the fixed width and height, so the vertical padding sits
            // outside the bar. The clip comes before the background, so the grey fill has rounded
            // corners. The test tag lets tests tell when the loading state is showing.
            Box(
                modifier = Modifier
                    .padding(
                        horizontal = 0.dp,
                        vertical = dimensionResource(id = R.dimen.video_search_result_count_text_padding_vertical)
                    )
                    .width(dimensionResource(R.dimen.video_search_result_loading_placeholder_text_width))
                    .height(dimensionResource(R.dimen.video_search_result_loading_placeholder_text_height))
                    .clip(
                        RoundedCornerShape(
                            dimensionResource(R.dimen.video_search_result_loading_placeholder_text_rounded_corner)
                        )
                    )
                    .background(colorResource(id = TemplateUiR.color.grey_100))
                    .testTag(stringResource(id = R.string.search_result_count_loading_test_tag))
            )
        }
        else {
            // The count and the query are passed to the format string in that order, and the
            // resource decides how they appear. The font size takes the dp dimension's number as
            // sp, so a 14dp resource gives 14.sp text, which then scales with the user's font
            // setting.
            Text(
                modifier = Modifier
                    .padding(
                        horizontal = 0.dp,
                        vertical = dimensionResource(id = R.dimen.video_search_result_count_text_padding_vertical)
                    ),
                text = stringResource(id = CommonR.string.search_result_count, count, text),
                color = colorResource(id = TemplateUiR.color.grey_200),
                fontSize = dimensionResource(id = R.dimen.video_search_result_count_text_size).value.sp
            )
        }

    }
}
