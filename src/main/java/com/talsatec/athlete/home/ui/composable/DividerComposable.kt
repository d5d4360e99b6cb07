/*
 * Draws a horizontal divider with optional start and end insets, a colour resource defaulting to
 * neutral_300, and a thickness from a dimension resource.
 */
package com.talsatec.athlete.home.ui.composable

import androidx.annotation.ColorRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talsatec.views.templateui.R

@Composable
internal fun DividerComposable(
        startPadding: Dp = 0.dp,
        endPadding: Dp = 0.dp,
        @ColorRes colorRes: Int = R.color.neutral_300
) {
    // Padding shortens the drawn line rather than adding space around it; with the 0.dp defaults
    // it spans the full width. The default colour comes from the templateui R, and the thickness
    // from this module's R.
    Divider(
            modifier = Modifier.padding(start = startPadding, end = endPadding),
            thickness = dimensionResource(id = com.talsatec.athlete.home.R.dimen.divider_height),
            color = colorResource(id = colorRes)
    )
}
