/*
 * Draws one labelled profile field as a full-width column: a title, then the given value or a
 * placeholder, then an optional divider. Each child gets a test tag from string resources so UI
 * tests can find it. Spacing, colours and font sizes come from resources. Two previews show the
 * filled and empty cases.
 */
package com.talsatec.feature.profile.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.profile.R

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun ProfileFieldComposableWithValuePreview() {
    // The third argument is passed by position and sets showDivider, so this preview draws the
    // divider.
    ProfileFieldComposable(title = "Name", value = "Jane Sample", true)
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun ProfileFieldComposableNullValuePreview() {
    // value keeps its null default, so this preview shows the italic placeholder instead of a
    // value.
    ProfileFieldComposable(title = "Name", showDivider = true)
}

@Composable
fun ProfileFieldComposable(title: String, value: String? = null, showDivider: Boolean) {
    // The top padding uses the same vertical dimension as the spacer after the value, so the gap
    // above the title equals the gap below the value.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.profile_screen_content_padding))
            .padding(top = dimensionResource(id = R.dimen.profile_field_padding_vertical)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The font size is read as a dp dimension and its raw number is reused as sp, so a 12dp
        // dimension gives 12sp text.
        Text(
            title,
            modifier = Modifier.testTag(stringResource(id = R.string.test_tag_profile_field_title)),
            color = colorResource(id = com.talsatec.views.templateui.R.color.grey_100),
            fontSize = dimensionResource(id = R.dimen.profile_field_title_font_size).value.sp
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.profile_field_spacer_height)))
        if (value != null) {
            Text(
                value,
                modifier = Modifier.testTag(stringResource(id = R.string.test_tag_profile_field_value)),
                color = colorResource(id = com.talsatec.views.templateui.R.color.grey_300),
                fontSize = dimensionResource(id = R.dimen.profile_field_value_font_size).value.sp
            )
        } else {
            // This branch uses the same test tag as the value branch, so tests find the value slot
            // whether it holds data or the placeholder. The placeholder is italic and uses the
            // title's grey_100 colour instead of grey_300.
            Text(
                stringResource(id = com.talsatec.feature.common.R.string.no_recorded_data),
                modifier = Modifier.testTag(stringResource(id = R.string.test_tag_profile_field_value)),
                color = colorResource(id = com.talsatec.views.templateui.R.color.grey_100),
                fontSize = dimensionResource(id = R.dimen.profile_field_value_font_size).value.sp,
                fontStyle = FontStyle.Italic
            )
        }
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.profile_field_padding_vertical)))
        // The divider gets its own tag, so tests can check that it is absent when showDivider is
        // false. Its height comes from the one-dp thickness dimension.
        if (showDivider) {
            Divider(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.divider_thickness_1_dp))
                    .testTag(stringResource(id = R.string.test_tag_profile_field_bottom_divider)),
                color = colorResource(id = com.talsatec.views.templateui.R.color.neutral_300)
            )
        }
    }
}
