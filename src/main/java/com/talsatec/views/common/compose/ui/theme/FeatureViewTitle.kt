/*
 * Draws a left-aligned title whose padding and text size come from dimension resources, with a
 * heavier weight when it is meant for a dark background.
 */
package com.talsatec.views.common.compose.ui.theme

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.talsatec.views.common.R

/**
 * The flag only switches between Bold and SemiBold; the text colour still comes from the
 * surrounding theme.
 */
@Composable
fun FeatureViewTitle(title: String, shouldDisplaOnDarkBackground: Boolean) {

    // The top padding and the start padding are applied one after the other, and the font size
    // reuses the number of the dp dimension as sp, so 20dp becomes 20sp and scales with the user's
    // font setting.
    Text(
        text = title,
        modifier = Modifier
            .wrapContentSize()
            .padding(
                top = dimensionResource(id = R.dimen.feature_view_title_padding_top)
            )
            .padding(
                start = dimensionResource(id = R.dimen.feature_view_title_padding_start)
            ),
        fontSize = dimensionResource(id = R.dimen.feature_view_title_font_size).value.sp,
        fontWeight = if (shouldDisplaOnDarkBackground) FontWeight.Bold else FontWeight.SemiBold,
        textAlign = TextAlign.Left
    )
}
