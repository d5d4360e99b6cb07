/*
 * Draws a filter icon that runs a caller-supplied action when tapped, with a numeric badge
 * overlaid on it. The badge and the icon are styled from shared dimension and color resources.
 * Each element carries a test tag so UI tests can locate it. A preview renders the icon with a
 * count of five.
 */
package com.talsatec.views.tso.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FilterAlt
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.tso.R
import com.talsatec.views.common.R as CommonR
import com.talsatec.views.templateui.R as TemplateUiR

/**
 * Any badgeCount of zero or below, negative values included, renders the bare icon. The count text
 * is not capped, so large numbers must fit within the fixed badge size.
 */
@Composable
fun BadgeBoxComposable(
    modifier: Modifier = Modifier,
    badgeCount: Int,
    onClick: () -> Unit,
) {
    BadgedBox(
        modifier = modifier.testTag(stringResource(R.string.test_tag_badge_box)),
        badge = {
            // The badge is only shown when there is something to count
            if (badgeCount > 0) {
                Badge(
                    modifier =
                        Modifier.size(dimensionResource(R.dimen.filter_icon_badge_size))
                            .offset(x = dimensionResource(R.dimen.filter_icon_badge_offset)),
                    backgroundColor = colorResource(TemplateUiR.color.grey_200),
                ) {
                    // The dimension resource's raw number is reused as sp, so a 10dp resource
                    // becomes 10sp text that also follows the user's font scale.
                    Text(
                        text = badgeCount.toString(),
                        modifier = Modifier.testTag(stringResource(R.string.filter_count_test_tag)),
                        fontSize =
                            dimensionResource(R.dimen.filter_icon_badge_font_size).value.sp,
                        color = colorResource(TemplateUiR.color.white),
                    )
                }
            }
        },
    ) {
        // Only the icon is clickable, not the badge. The size modifier comes after clickable, so
        // the tap area matches the sized icon.
        Icon(
            imageVector = Icons.Outlined.FilterAlt,
            contentDescription = stringResource(CommonR.string.filter_icon_cd),
            modifier =
                Modifier
                    .testTag(stringResource(R.string.filter_icon_test_tag))
                    .clickable(onClick = { onClick() })
                    .size(dimensionResource(R.dimen.filter_icon_size)),
            tint = colorResource(TemplateUiR.color.grey_200),
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewBadgeBoxComposable() {
    // Padding the box by the badge size leaves room for a badge drawn past the icon's edge to stay
    // visible in the preview.
    Box(modifier = Modifier.padding(dimensionResource(R.dimen.filter_icon_badge_size))) {
        // A count of 5 is above zero, so the preview shows the badge.
        BadgeBoxComposable(
            badgeCount = 5,
            onClick = {},
        )
    }
}
