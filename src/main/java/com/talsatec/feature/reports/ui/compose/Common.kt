/*
 * Supplies a shared full-width horizontal divider for the reports screens, with its height,
 * background color and test tag all read from resources.
 */
package com.talsatec.feature.reports.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.templateui.R
import com.talsatec.feature.reports.R as ReportsR

/**
 * The default color is resolved from resources during composition, and callers can pass another
 * color to override it.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
internal fun GetDivider(
    color: Color = colorResource(id = R.color.neutral_100),
) {
    // The color is applied through a background modifier rather than Divider's own color
    // parameter, and the test tag comes from a string resource so tests can find the divider.
    Divider(
        modifier = Modifier
            .height(
                dimensionResource(id = ReportsR.dimen.report_list_divider_height),
            )
            .fillMaxWidth()
            .background(color)
            .testTag(stringResource(id = ReportsR.string.report_divider_test_tag)),
    )
}
