/*
 * Turns a staff answer into rating display pieces, with RatingUI.values() as the single source of
 * both order and labels. getRatingWithCommentAnswerString reads the answer as an index into that
 * order and returns its localized label. The background path does the reverse: it matches a label
 * back to its entry and wraps that entry's color in a rounded, padded Modifier.
 */
package com.talsatec.feature.developmentreview.compose.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.R
import com.talsatec.views.templateui.model.RatingUI

@Composable
@ExcludeFromJacocoGeneratedReport
private fun getRatingWithCommentAnswerBackgroundColor(staffAnswer: String): Color {
    // Matching compares resolved label text, so staffAnswer must already be a localized label, not
    // an index. An unmatched or blank answer falls back to white.
    val ratingColor = RatingUI.values()
        .firstOrNull { value -> stringResource(id = value.label) == staffAnswer }
        ?.backgroundColor
    return ratingColor?.let { colorResource(id = it) } ?: Color.White
}

@Composable
@ExcludeFromJacocoGeneratedReport
fun getRatingWithCommentAnswerBackgroundModifier(
    staffAnswer: String,
): Modifier {
    return Modifier
        .background(
            color = getRatingWithCommentAnswerBackgroundColor(staffAnswer = staffAnswer),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.background_rounding)),
        )
        .padding(dimensionResource(id = R.dimen.background_padding))
}

@Composable
@ExcludeFromJacocoGeneratedReport
fun getRatingWithCommentAnswerString(staffAnswer: String): String? {
    // A non-numeric answer gives null, and so does an index outside the values array; for example,
    // "0" gives the first entry's label.
    val ratingIndex = staffAnswer.toIntOrNull() ?: return null

    return RatingUI.values().getOrNull(ratingIndex)?.let {
        stringResource(id = it.label)
    }
}
