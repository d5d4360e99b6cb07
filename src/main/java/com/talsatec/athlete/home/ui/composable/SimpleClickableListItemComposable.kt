/*
 * Draws one full-width, settings-style row with a label on the left, a right-pointing chevron on
 * the right and a divider underneath. The caller supplies the label's weight, size and colour
 * through resources. The whole row is a single click target that invokes onClick, and the preview
 * renders it with sample resources.
 */
package com.talsatec.athlete.home.ui.composable

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.athlete.home.R
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport

@Suppress("LongMethod")
@Composable
fun SimpleClickableListItemComposable(
    labelText: String,
    fontWeight: FontWeight,
    @DimenRes labelFontSize: Int,
    @ColorRes labelColor: Int,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // clickable is applied before padding, so taps register across the whole fixed-height row,
        // including its horizontal padding. The test tag lets UI tests find the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.settings_item_height))
                .clickable(onClick = onClick)
                .padding(horizontal = dimensionResource(R.dimen.screen_padding_horizontal))
                .testTag(stringResource(R.string.test_tag_simple_list_item)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // labelFontSize is read as a dimension in Dp, and only its numeric value is reused as
            // sp, so a 16dp resource becomes 16.sp and follows the user's font scaling.
            Text(
                color = colorResource(labelColor),
                fontSize = dimensionResource(labelFontSize).value.sp,
                fontWeight = fontWeight,
                text = labelText)
            Icon(
                imageVector = Icons.Rounded.ChevronRight,
                contentDescription = stringResource(id = com.talsatec.athlete.common.R.string.chevron_right_cd)
            )
        }
        // The divider is given the same horizontal screen padding value that the row uses for its
        // content.
        DividerComposable(dimensionResource(R.dimen.screen_padding_horizontal))
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showBackground = true)
private fun SimpleClickableListItemComposablePreview() {
    // Positional arguments follow the declared parameter order, and the empty trailing lambda
    // fills onClick, so tapping the preview does nothing.
    SimpleClickableListItemComposable(
        stringResource(com.talsatec.athlete.common.R.string.share_medical_data),
        FontWeight.SemiBold,
        R.dimen.settings_item_label_font_size,
        com.talsatec.views.common.R.color.grey_300
    ) {}
}
