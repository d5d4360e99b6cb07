/*
 * Renders one tappable profile section entry: a thin divider on top, then a row with the title at
 * the start and a chevron icon at the end. The whole column, divider included, forwards taps to
 * onClick. Each part carries a test tag read from string resources so UI tests can find it.
 * Spacing, colours and font size come from dimension and colour resources.
 */
package com.talsatec.feature.profile.ui.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.profile.R

/**
 * Preview with a sample title and a no-op click handler, left out of the generated coverage
 * report.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ProfileSectionItemComposablePreview() {
    ProfileSectionItemComposable(
        title = "Contact details",
        onClick = {},
    )
}

@Composable
fun ProfileSectionItemComposable(
    title: String,
    onClick: () -> Unit,
) {
    // The start padding comes before clickable, so the inset strip at the start is outside the tap
    // area and the ripple. The divider is also shifted by that inset.
    Column(
        modifier = Modifier
            .padding(start = dimensionResource(id = R.dimen.profile_screen_content_padding))
            .wrapContentHeight()
            .fillMaxWidth()
            .clickable(
                onClick = { onClick() },
            )
            .testTag(stringResource(id = R.string.test_tag_section_composable)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The divider's thickness is set through the height modifier from a dimension resource.
        // Its width is the column width minus the start inset.
        Divider(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.divider_thickness_1_dp))
                .testTag(stringResource(id = R.string.test_tag_divider)),
            color = colorResource(id = com.talsatec.views.templateui.R.color.neutral_300),
        )

        // SpaceBetween pushes the title to the start and the chevron to the far end. Equal top and
        // bottom padding centres the content between dividers.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.profile_section_padding_vertical),
                    bottom = dimensionResource(id =
                        R.dimen.profile_section_padding_vertical),
                ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The font size reuses a dimension resource's numeric value as sp. For example, a 16dp
            // resource gives 16.sp, which follows the user's text-size setting.
            Text(
                text = title,
                modifier = Modifier.testTag(
                    stringResource(
                        id = R.string.test_tag_section_title,
                    ),
                ),
                color = colorResource(id = com.talsatec.views.templateui.R.color.grey_300),
                fontSize = dimensionResource(id = R.dimen.profile_section_title_font_size).value.sp,
                fontWeight = FontWeight.SemiBold,
            )

            // The start padding keeps a gap between a long title and the chevron. Its content
            // description comes from the common module's strings.
            Icon(
                painter = painterResource(id = com.talsatec.views.templateui.R.drawable.ic_round_chevron_right_24),
                contentDescription = stringResource(id =
                    com.talsatec.feature.common.R.string
                        .profile_section_chevron_icon_cd,
                ),
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.profile_section_padding_end),
                    )
                    .testTag(stringResource(id = R.string.test_tag_section_chevron_icon)),
            )
        }
    }
}
