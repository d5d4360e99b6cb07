/*
 * Renders one rating answer as a column: a coloured, rounded badge whose label, text colour and
 * background colour all come from the RatingUI value, followed by an optional free-text comment. A
 * null rating shows NoRecordedDataComposable in place of the badge. The comment is decided
 * separately from the rating, so it can appear under either the badge or that fallback. The three
 * previews pass each of RED, AMBER and GREEN with a sample comment.
 */
package com.talsatec.feature.developmentreview.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.R
import com.talsatec.views.templateui.model.RatingUI

@Composable
internal fun RatingAnswerComposable(modifier: Modifier = Modifier, ui: RatingUI?, comment: String = "") {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (ui != null) {

            // The caller's modifier is applied to the column and again at the start of this chain,
            // so any size or padding it carries affects both. Background comes before padding, so
            // the inset sits inside the rounded colour; swapping them would shrink the colour to
            // the text and leave it flush against the edges.
            var ratingAnswerModifier = modifier
                .testTag(stringResource(R.string.test_tag_rating_answer))
                .background(
                    color = colorResource(ui.backgroundColor),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.background_rounding))
                )
                .padding(
                    dimensionResource(R.dimen.background_padding)
                )

            Text(
                modifier = ratingAnswerModifier,
                text = stringResource(ui.label),
                color = colorResource(ui.textColor),
                fontWeight = FontWeight.Bold,
            )
        } else {
            NoRecordedDataComposable()
        }

        // isNotBlank skips both the default "" and whitespace-only comments such as "  ". A shown
        // comment uses default text styling, without the badge colours.
        if (comment.isNotBlank()) {
            Text(
                modifier = modifier.testTag(stringResource(id = R.string.test_tag_rating_comment)),
                text = comment
            )
        }
    }
}

/**
 * Each preview helper carries ExcludeFromJacocoGeneratedReport. There is one preview per rating
 * colour.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showBackground = true)
private fun PreviewRatingAnswerComposableRed() {
    RatingAnswerComposable(ui = RatingUI.RED, comment = "Comment")
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showBackground = true)
private fun PreviewRatingAnswerComposableAmber() {
    RatingAnswerComposable(ui = RatingUI.AMBER, comment = "Comment")
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showBackground = true)
private fun PreviewRatingAnswerComposableGreen() {
    RatingAnswerComposable(ui = RatingUI.GREEN, comment = "Comment")
}
