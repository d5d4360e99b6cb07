/*
 * Shows a centred placeholder screen for when there is nothing to list: an optional icon above a
 * semibold title and a description. The caller's modifier is extended with a test tag, full size
 * and vertical padding. Each child carries its own test tag from string resources, so UI tests can
 * find each part. Sizes and colours come from dimension and colour resources, and a private
 * preview renders the screen on a dark background.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

/**
 * Only the title is required: the description falls back to a shared resource string and the icon
 * to null, so a caller may pass just a title.
 */
@Composable
fun EmptyStateComposable(
    modifier: Modifier = Modifier,
    title: String,
    description: String = stringResource(com.talsatec.views.common.R.string.label_check_back_later_for_updates_or_contact),
    icon: ImageVector? = null,
) {
    Column(
        modifier = modifier
            .testTag(stringResource(R.string.test_tag_empty_state))
            .fillMaxSize()
            .padding(vertical = dimensionResource(R.dimen.empty_state_horizontal_padding)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With no icon the column holds only the two texts, still centred vertically; the icon is
        // decorative, hence the null content description.
        if (icon != null) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier
                    .testTag(stringResource(R.string.test_tag_empty_state_icon))
                    .size(dimensionResource(R.dimen.empty_state_icon_size)),
                tint = colorResource(R.color.grey_100_10)
            )
        }
        // The font size reads a dimension in dp and reuses its number as sp, so a 16dp resource
        // would give 16.sp, which then scales with the user's font setting.
        Text(
            text = title,
            modifier = Modifier
                .testTag(stringResource(R.string.test_tag_empty_state_title)),
            color = colorResource(R.color.grey_300),
            fontSize = dimensionResource(R.dimen.empty_state_title_font_size).value.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        Text(
            text = description,
            modifier = Modifier
                .testTag(stringResource(R.string.test_tag_empty_state_description)),
            color = colorResource(R.color.grey_300),
            fontSize = dimensionResource(R.dimen.empty_state_description_font_size).value.sp,
            textAlign = TextAlign.Center
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(name = "EmptyStateComposable Preview")
private fun PreviewEmptyStateComposable() {
    val title = "No active injuries"
    val description = "Lorem glem ipsum, la la la la fai fai fai"
    KitmanTheme {
        // The preview leaves the icon at its null default, so only the title and description
        // render.
        EmptyStateComposable(modifier = Modifier
            .background(Color.DarkGray), title = title, description = description)
    }
}
