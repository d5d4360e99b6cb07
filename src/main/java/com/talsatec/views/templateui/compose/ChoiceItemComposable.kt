/*
 * Draws one tappable row of a choice list, with the title on the left and a grey chevron on the
 * right. Both parts carry UI-test tags that are read from string resources. The whole row, padding
 * included, triggers onClick. The caller's modifier goes after the click handler and before the
 * inner padding, and the title's width takes up whatever the chevron leaves over.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

@Composable
internal fun ChoiceItemComposable(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit,
) {
    // The tags come from string resources, so tests must look them up by the same resource ids,
    // not by literals.
    val testTagOptionItem = stringResource(id = R.string.test_tag_option_item)
    val testTagOptionItemTitle = stringResource(id = R.string.test_tag_option_item_title)
    // Order matters here. Because clickable comes before padding, the touch target and ripple span
    // the padded area. Putting padding first would leave an untappable margin round the edges.
    Row(
        modifier = Modifier
            .testTag(testTagOptionItem)
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .then(modifier)
            .padding(
                horizontal = dimensionResource(id = R.dimen.choice_item_horizontal_padding),
                vertical = dimensionResource(id = R.dimen.choice_item_vertical_padding),
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This uses a fresh modifier rather than the caller's one. Anything the caller passes is
        // applied to the row only.
        Text(
            modifier = Modifier
                .testTag(testTagOptionItemTitle)
                .weight(1f),
            text = title,
            color = colorResource(id = R.color.grey_300),
            fontSize = dimensionResource(id = R.dimen.choice_item_title_font_size).value.sp,
        )
        // The null content description keeps the chevron out of accessibility announcements, so
        // the title alone describes the row.
        Image(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.athlete_item_chevron_icon_end_padding),
                )
                .align(Alignment.CenterVertically),
            imageVector = Icons.Sharp.ChevronRight,
            contentDescription = null,
            colorFilter = ColorFilter.tint(color = colorResource(R.color.grey_200)),
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun PreviewChoiceItemComposable() {
    KitmanTheme {
        // The trailing empty lambda fills onClick, so the preview row does nothing when tapped.
        ChoiceItemComposable(title = "RPE (Borg) Overall") {}
    }
}
